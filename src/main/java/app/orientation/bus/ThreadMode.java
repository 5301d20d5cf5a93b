/*
 * Delivery modes: Dispatcher sends MAIN to the Handler, POST inline and ASYNC to the executor.
 */
package app.orientation.bus;

public enum ThreadMode {
    MAIN,
    POST,
    ASYNC
}
