/*
 * Default channel buffer size from system property kotlinx.coroutines.channels.defaultBuffer: 64
 * if unset, valid range 1 to 2147483646.
 */
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class ChannelDefaults {
	public static final ChannelDefaults INSTANCE = new ChannelDefaults();
	public static final int DEFAULT_BUFFER = (int) SystemPropsKt.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
}
