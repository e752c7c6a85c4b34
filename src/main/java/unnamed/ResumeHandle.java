/*
 * An sr that can register a send, close with a cause, or resume with a value.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ResumeHandle extends sr {
	j30 onSend(Object value, Function3 selectFunc);

	boolean closeWith(Throwable cause);

	void resume(Object value);
}
