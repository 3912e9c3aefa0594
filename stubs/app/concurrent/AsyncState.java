// Stands for AbstractFuture (androidx.concurrent futures): the fields its atomic helpers update.
package app.concurrent;

public class AsyncState {
    public volatile Outcome result;
    public volatile Object state;
    public volatile Waiter waiters;
}
