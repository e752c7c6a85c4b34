package unnamed;

/* MultiModeStrategy.summarize 的结果，即 LedgerTotals。 */
public final class DaySummary extends LedgerTotals {
    public DaySummary(int study, int work, int adventure, int studyWorkSeconds, int adventureSeconds) {
        super(study, work, adventure, studyWorkSeconds, adventureSeconds);
    }
}
