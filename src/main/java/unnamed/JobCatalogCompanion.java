package unnamed;

/* JobCatalogReceiver 的伴生对象（无成员）。 */
public final class JobCatalogCompanion {
}
