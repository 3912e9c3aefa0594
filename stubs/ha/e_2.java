// Stands for the group values list of kotlin.text.MatchResult (kotlin-stdlib).
package ha;

import java.util.AbstractList;
import java.util.List;

public final class e_2 extends AbstractList {
    public final List values;

    public e_2(List values) {
        this.values = values;
    }

    @Override
    public Object get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }
}
