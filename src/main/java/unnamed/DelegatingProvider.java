/*
 * Implements xa by forwarding both a and c to whatever the wrapped p62 returns from f. Because f
 * is asked again on each call, both methods follow any later change in its result.
 */
package unnamed;

public final class DelegatingProvider implements xa {
	public final p62 first;
	public final v71 state;
	public final uz0 mutex;

	public DelegatingProvider(p62 source) {
		this.first = source;

		this.state = e00.U(new fj0(0L));
		// static read that forces dk1 initialization
		long[] ignored = dk1.a;
		this.mutex = new uz0();
	}

	@Override
	public final Object a() {
		return this.first.f().a();
	}

	@Override
	public final Object c() {
		return this.first.f().c();
	}
}
