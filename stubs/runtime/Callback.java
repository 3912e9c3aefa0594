// Stands for an unidentified library callback behind ActionCallback kind 17: run runs it.
package runtime;

public interface Callback {
    void run();
}
