/*
 * Encodes one catalog row at a time with the same JobCatalog encoders used for whole lists, by
 * wrapping the row in a one-element list. A single row therefore has exactly the format of a
 * one-row catalog. The kind fixed at construction picks both the cast and the encoder.
 */
package unnamed;

import io.github.welmetix.autoqqpet.pet.JobCatalog;
import java.util.Collections;
import kotlin.jvm.functions.Function1;

/*
 * R8 合并的一参 lambda（new RowFormatter(kind)）：目录回传（JOBS）与岗位快照里一行的文本，用 pet/JobCatalog 的编码
 * （App 的 JobCatalogReceiver 与 AutoQqPet.mergeCareerSnapshot 用 JobCatalog.decode* 解）。
 * kind 11：岗位档位（JobCatalog.Tier）；kind 10：课程（JobCatalog.CourseTier）；kind 9：冒险（AdventureTier）。
 */
public final class RowFormatter implements Function1 {
    public final int kind;

    public RowFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object row) {
        switch (kind) {
            case 11:
                return JobCatalog.INSTANCE.encode(Collections.singletonList((JobCatalog.Tier) row));
            case 10:
                return JobCatalog.INSTANCE.encodeCourses(Collections.singletonList((JobCatalog.CourseTier) row));
            case 9: {
                // Kind 9 is the only kind that converts: the local AdventureTier is copied field
                // by field into a JobCatalog.AdventureTier before encoding.
                AdventureTier t = (AdventureTier) row;
                return JobCatalog.INSTANCE.encodeAdventures(Collections.singletonList(
                        new JobCatalog.AdventureTier(t.subEventType, t.name, t.duration, t.minutes, t.canDo)));
            }
            default:
                // Any other kind throws, so a mismatched kind fails on first use instead of
                // returning a wrong string.
                throw new IllegalStateException("RowFormatter kind " + kind);
        }
    }
}
