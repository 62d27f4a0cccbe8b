package androidx.compose.material3;

/**
 * Stands in for the obfuscated androidx.compose.material3.c that ChatUtils2's triStateToggleable
 * takes as its indication (Compose's Indication: what a press draws). Callers only pass it on.
 */
public interface c {
}
