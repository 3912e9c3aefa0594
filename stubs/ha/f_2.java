// Stands for kotlin.text.MatchGroupCollection (kotlin-stdlib); e is get(index).
package ha;

public final class f_2 {
    public final kotlin.text.MatchGroupCollection groups;

    public f_2(kotlin.text.MatchGroupCollection groups) {
        this.groups = groups;
    }

    public final Object e(int index) {
        return groups.get(index);
    }
}
