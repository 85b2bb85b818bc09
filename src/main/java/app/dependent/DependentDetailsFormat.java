/*
 * What the dependent details binding writes into its rows beyond plain values: an address put
 * together from its parts, and the dependent's cardholder status.
 */
package app.dependent;

import android.content.res.Resources;

import com.zenrador.fismobile.repository.model.profile.CardholderStatusEnum;
import com.zenrador.fismobile.view.common.DetailsRow;

public final class DependentDetailsFormat {

    private DependentDetailsFormat() {
    }

    /**
     * The street lines, then "city, state zip", one part a line; blank parts are left out, so an
     * address with no parts gives null.
     */
    public static String fullAddress(Resources resources, String line1, String line2, String city,
            String state, String zip) {
        StringBuilder lastLine = new StringBuilder();
        if (!isBlank(city)) {
            lastLine.append(city.trim());
        }
        if (!isBlank(state)) {
            if (lastLine.length() > 0) {
                lastLine.append(", ");
            }
            lastLine.append(state.trim());
        }
        if (!isBlank(zip)) {
            if (lastLine.length() > 0) {
                lastLine.append(' ');
            }
            lastLine.append(zip.trim());
        }
        StringBuilder address = new StringBuilder();
        for (String part : new String[]{line1, line2, lastLine.toString()}) {
            if (!isBlank(part)) {
                if (address.length() > 0) {
                    address.append('\n');
                }
                address.append(part.trim());
            }
        }
        return address.length() > 0 ? address.toString() : null;
    }

    public static void setStatus(DetailsRow row, CardholderStatusEnum status) {
        row.setValue(status != null ? status.name() : null);
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
