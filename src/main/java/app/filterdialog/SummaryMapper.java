/*
 * Shared stateless mapper from a FilterItem to its getTitle text, used to build a collapsed
 * group's summary line.
 */
package app.filterdialog;

public final class SummaryMapper extends rf.k_2 implements qf.l_2 {

    public static final SummaryMapper INSTANCE = new SummaryMapper();

    public SummaryMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        FilterItem filterItem = (FilterItem) it;

        rf.j_2.f(filterItem, "it");
        return filterItem.getTitle();
    }
}
