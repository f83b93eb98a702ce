// Stand-in for Kotlin's ResultKt.throwOnFailure under an invented readable name (support.TrieIndexUtils).
package support;

public final class TrieIndexUtils {
    private TrieIndexUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
