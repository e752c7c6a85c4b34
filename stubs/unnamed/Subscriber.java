// Stand-in for org.reactivestreams.Subscriber (onSubscribe), under the name the decompiled files use.
package unnamed;

public interface Subscriber {
    void onSubscribe(Object subscription);
}
