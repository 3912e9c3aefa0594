// Stands for kotlin.ranges.IntRange (kotlin-stdlib).
package ea;

public final class c_2 {
    public final kotlin.ranges.IntRange range;

    public c_2(int start, int endInclusive) {
        this.range = new kotlin.ranges.IntRange(start, endInclusive);
    }
}
