// Stand-in for the host ListenerAdapter releases (release() on cancel and stop).
package unnamed;

public interface Host {
    void release();
}
