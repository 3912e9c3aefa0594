// Stand-in for Play services' TaskCompletionSource: a = its task
package n5;

public final class j_2 {
    public final q_2 a = new q_2();

    public void setResult(Object result) {
        a.complete(result, null);
        a.n();
    }

    public void setException(Exception e) {
        a.complete(null, e);
        a.n();
    }
}
