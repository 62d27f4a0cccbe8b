/*
 * Three pairing stages in order: SETUP, PAIRING and DONE.
 */
package ru.caldezo.chat.internal;

public enum PairingStep {
   SETUP,
   PAIRING,
   DONE;
}
