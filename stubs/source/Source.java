// Stands for an unidentified library source behind DispatchLambda kind 17: read gives the next value.
package source;

public interface Source {
    Object read();
}
