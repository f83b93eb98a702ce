/*
 * Holds one mutable int count with value semantics: two counters are equal exactly when their
 * counts match.
 */
package app.metrics;

public final class DeltaCounter {
    public int count;

    @Override
    public final boolean equals(final Object obj) {
        return this == obj || (obj instanceof DeltaCounter && this.count == ((DeltaCounter) obj).count);
    }

    @Override
    public final int hashCode() {
        // Returns count itself, so equal counters always hash alike.
        return this.count;
    }

    @Override
    public final String toString() {
        return "DeltaCounter(count=" + this.count + ')';
    }
}
