/*
 * Represents a successful auth result that carries AuthTokens. Equality and hashing delegate
 * entirely to tokens, and toString prints "Success(tokens=…)".
 */
package ru.caldezo.chat.internal;

public final class TokensSuccess implements AuthResult {
   public final AuthTokens tokens;

   public TokensSuccess(AuthTokens tokens) {
      this.tokens = tokens;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof TokensSuccess)) {
            return false;
         }

         TokensSuccess success = (TokensSuccess)other;
         // tokens is dereferenced, so equals and hashCode need it to be non-null.
         if (!this.tokens.equals(success.tokens)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.tokens.hashCode();
   }

   @Override
   public final String toString() {
      return "Success(tokens=" + this.tokens + ")";
   }
}
