/*
 * Groups sl handlers by the LifecycleEvent each one maps to, and calls such a handler list
 * reflectively on a target object.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LifecycleObserverMap {
	public final HashMap observerMethods;
	public final HashMap handlersByEvent;

	public LifecycleObserverMap(HashMap observerMethods) {
		this.observerMethods = observerMethods;
		this.handlersByEvent = new HashMap();
		// Each event gets its list on first sight; handlers are appended in the source map's
		// iteration order.
		for (Map.Entry entry : (Set<Map.Entry>) observerMethods.entrySet()) {
			LifecycleEvent event = (LifecycleEvent) entry.getValue();
			List handlers = (List) this.handlersByEvent.get(event);
			if (handlers == null) {
				handlers = new ArrayList();
				this.handlersByEvent.put(event, handlers);
			}
			handlers.add((sl) entry.getKey());
		}
	}

	public static void invokeMethods(List list, dr0 lifecycleOwner, LifecycleEvent event, Object target) {
		if (list != null) {
			// Runs from last to first; a null list does nothing.
			for (int index = list.size() - 1; index >= 0; index--) {
				sl handler = (sl) list.get(index);
				Method method = handler.b;
				try {
					int callType = handler.a;
					// Type 0 calls with no arguments, 1 with the owner, 2 with owner and event;
					// other values are skipped.
					if (callType != 0) {
						if (callType != 1) {
							if (callType == 2) {
								method.invoke(target, lifecycleOwner, event);
							}
						} else {
							method.invoke(target, lifecycleOwner);
						}
					} else {
						method.invoke(target, null);
					}
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				} catch (InvocationTargetException e2) {
					// Unwraps InvocationTargetException so the observer's own exception becomes
					// the cause.
					throw new RuntimeException("Failed to call observer method", e2.getCause());
				}
			}
		}
	}
}
