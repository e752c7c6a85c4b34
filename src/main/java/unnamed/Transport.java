/*
 * An Outcome that carries a message. Equality and hash depend only on the message text.
 */
package unnamed;

public final class Transport implements Outcome {
    public final String message;

    public Transport(String message) {
        this.message = message;
    }

    @Override
    public final Object value() {
        // The cast to Void lets only a null default result through; any other value throws
        // ClassCastException.
        return (Void) Outcome.super.value();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            Transport transport;
            if (other instanceof Transport) {
                transport = (Transport) other;
                // A null message on this side throws NullPointerException here, and hashCode
                // throws it as well.
                if (this.message.equals(transport.message)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat("Transport(message=", this.message, ")");
    }
}
