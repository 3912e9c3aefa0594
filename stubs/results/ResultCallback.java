// Stand-in for Play services' TaskCompletionSource: task, complete = setResult
package results;

public class ResultCallback {
    public final ResultSource task = new ResultSource();

    public void complete(Object result) {
        task.setResult(result);
    }
}
