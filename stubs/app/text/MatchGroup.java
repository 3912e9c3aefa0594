// Stands for kotlin.text.MatchGroup (kotlin-stdlib), with its value as a field.
package app.text;

public final class MatchGroup {
    public final String value;

    public MatchGroup(String value) {
        this.value = value;
    }
}
