// Stands for kotlin.text.MatchResult (kotlin-stdlib); a is groupValues.
package ha;

public final class g_2 {
    public final kotlin.text.MatchResult result;

    public g_2(kotlin.text.MatchResult result) {
        this.result = result;
    }

    public final Object a() {
        return new e_2(result.getGroupValues());
    }
}
