// Stand-in for kotlin.jvm.functions.Function0 (invoke), under the name the decompiled files use.
package unnamed;

public interface Fetcher extends kotlin.jvm.functions.Function0<Object> {

    /** invoke() under the name MailFetcher.collectTask calls. */
    default Object fetch() {
        return invoke();
    }
}
