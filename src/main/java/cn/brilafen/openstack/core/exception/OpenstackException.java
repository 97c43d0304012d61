/*
 * Unchecked exception used by the executors; all four constructors pass message and cause straight
 * to RuntimeException.
 */
package cn.brilafen.openstack.core.exception;

public class OpenstackException extends RuntimeException {

    public OpenstackException() {
        super();
    }

    public OpenstackException(String message) {
        super(message);
    }

    public OpenstackException(String message, Throwable cause) {
        super(message, cause);
    }

    public OpenstackException(Throwable cause) {
        super(cause);
    }
}
