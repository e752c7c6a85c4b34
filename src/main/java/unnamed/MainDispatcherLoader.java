/*
 * Chooses the main coroutine dispatcher once, when the class is first initialized, and keeps it in
 * mainDispatcher. Every MainDispatcherFactory that ServiceLoader finds is collected, and the one
 * with the highest load priority creates the dispatcher, receiving the full list. If no factory
 * exists, or the chosen one yields null, class initialization fails with an illegal-state message.
 * In that case every later access to the class fails as well.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public abstract class MainDispatcherLoader {
    public static final DailyTaskBase mainDispatcher;

    static {
        Object next;
        MainDispatcherFactory candidateWithHighestPriority;
        int i = SystemProps.value;
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
        }
        if (property != null) {
            Boolean.parseBoolean(property);
        }
        // The factories are collected into a list because they are scanned for priority and then
        // passed whole to createDispatcher.
        List factories = SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator()));
        Iterator it = factories.iterator();
        if (it.hasNext()) {
            Object next2 = it.next();
            if (!it.hasNext()) {
                candidateWithHighestPriority = (MainDispatcherFactory) next2;
            } else {
                int priority = ((MainDispatcherFactory) next2).getLoadPriority();
                do {
                    next = it.next();
                    int priority2 = ((MainDispatcherFactory) next).getLoadPriority();
                    // The comparison is strict, so among factories with equal priority the first
                    // one found wins.
                    if (priority < priority2) {
                        next2 = next;
                        priority = priority2;
                    }
                } while (it.hasNext());
                candidateWithHighestPriority = (MainDispatcherFactory) next2;
            }
        } else {
            candidateWithHighestPriority = null;
        }
        MainDispatcherFactory mainDispatcherFactory = candidateWithHighestPriority;
        DailyTaskBase tryCreateDispatcher = null;
        if (mainDispatcherFactory != null) {
            try {
                tryCreateDispatcher = mainDispatcherFactory.createDispatcher(factories);
            } catch (Throwable e) {
                mainDispatcherFactory.hintOnError();
                throw e;
            }
        }
        // This path ends initialization: an illegal-state error is raised with guidance, and the
        // throw null after it ends the path regardless.
        if (tryCreateDispatcher == null) {
            ColorFunction.throwIllegalState("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            throw null;
        }
        mainDispatcher = tryCreateDispatcher;
    }
}
