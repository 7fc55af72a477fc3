package h.a.a.g;

/**
 * Stand-in for the observer of a reactive library that no registry serves: d gets the reply, then
 * onComplete; onError gets the failure instead.
 */
public abstract class a<T> {
    public abstract void d(T value);

    public abstract void onComplete();

    public abstract void onError(Throwable t);
}
