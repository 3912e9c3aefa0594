// Stands for an unidentified library callback behind ActionCallback kind 17: b runs it.
package qa;

public interface g_2 {
    void b();
}
