package unnamed;

/* StoreReceiver 的伴生对象（无成员）。 */
public final class ReceiverCompanion {
}
