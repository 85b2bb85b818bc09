/*
 * Static helpers that format text leniently, check arguments and state, clamp numbers, search view
 * trees, detect and strip HTML, and put dialog fragments on screen through the fragment's hosting
 * BaseActivity. Most dialog methods take an int mask whose bits swap chosen arguments for
 * defaults. The wrappers resolve their own mask and then forward to showItemsDialog,
 * showButtonsDialog or showOkDialog, passing a mask of 8 so the dialog gets its extra option. Each
 * helper requires the fragment to be attached, because requireContext throws otherwise. No mutable
 * state is shared between calls.
 */
package app.measurement;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.callbacks.BaseActivity;
import app.dialog.AlertDialogFragment;
import app.dialog.ChoiceListFragment;
import app.dialog.QuanoTixListDialog;
import app.extensions.AppExtensionsKt;
import app.extensions.DeviceUtils;
import app.extensions.LocalizedStrings;
import com.flex.fismobile.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppUtils {

    /**
     * Every method shown is static, so callers do not need this instance or SECOND_INSTANCE.
     */
    public static final AppUtils INSTANCE = new AppUtils();


    public static final AppUtils SECOND_INSTANCE = new AppUtils();

    /**
     * Fills each "%s" in order and never throws on a bad argument, though a null template or args
     * array still fails. For example, ("%s + %s", 1) gives "1 + %s" and ("x=%s", 1, 2) gives "x=1
     * [2]". The caller's args array is overwritten in place with the string forms.
     */
    public static String lenientFormat(String template, Object... args) {
        // convert every argument to a string, tolerating failing toString() calls
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    // Builds the identity form (class name, '@', identity hash in hex) without
                    // calling the toString that just failed, logs a warning with the exception,
                    // and puts a placeholder naming the exception in place of the argument.
                    String objectToString = arg.getClass().getName() + '@'
                            + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                    "Exception during lenientFormat for " + objectToString, e);
                    arg = "<" + objectToString + " threw " + e.getClass().getName() + ">";
                }
            }
            args[i] = arg;
        }

        // start substituting the arguments into the '%s' placeholders
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        // Appends the template text after the last placeholder used, including any "%s" left over
        // when arguments ran out.
        builder.append(template, templateStart, template.length());

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }

    public static boolean equalNullable(Object a, Object b) {
        // Two nulls count as equal; a null a with a non-null b gives false without calling equals.
        return (a == b) || (a != null && a.equals(b));
    }

    public static void requireTrueWithMessage(final String message, final boolean isValid) {
        if (!isValid) {
            // String.valueOf turns a null message into the text "null".
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void requireTrue(final boolean isValid) {
        if (!isValid) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Both bounds are inclusive and the low check runs first. For name "x", value 11 and range 0
     * to 10, it throws "x is out of range of [0, 10] (too high)"; Locale.US keeps the digits
     * ASCII.
     */
    public static void checkInRange(String name, int value, int from, int to) {
        if (value < from) {
            throw new IllegalArgumentException(String.format(Locale.US,
                    "%s is out of range of [%d, %d] (too low)", name, from, to));
        } else if (value > to) {
            throw new IllegalArgumentException(String.format(Locale.US,
                    "%s is out of range of [%d, %d] (too high)", name, from, to));
        }
    }

    public static void checkNonNegative(final int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(final Object reference, final String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
    }

    public static void checkState(String errorMessage, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }

    public static int clamp(int value, int low, int high) {
        // Value 15 with bounds 0 and 10 gives 10, and value -3 gives 0.
        return value < low ? low : value > high ? high : value;
    }

    /**
     * Searches each direct child's subtree in child order and returns the first match, so v's own
     * id is never matched. A view that is not a ViewGroup, or a group with no match, yields null.
     */
    public static View findChildView(View v, int id) {
        if (v instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) v;

            int n = parent.getChildCount();
            for(int i = 0; i < n; i++) {
                View child = parent.getChildAt(i);
                View view = child.findViewById(id);
                if(view != null) {
                    return view;
                }
            }
        }

        return null;
    }

    public static final boolean containsHtml(String html) {
        String htmlValue = html;
        // Only text holding a '<' reaches the pattern, so entity-only text such as "a &amp; b"
        // returns false.
        if (StringsKt.contains(htmlValue, "<", false)) {
            // The pattern matches tags such as <b> or </p> and entities such as &amp;, so plain
            // text with a lone < keeps its length. The pattern is compiled anew on every call.
            Pattern htmlTestPattern = Pattern.compile("<[a-zA-Z/!][^>]*>|&[a-zA-Z0-9#]+;");
            String htmlTestReplacement = htmlTestPattern.matcher(htmlValue).replaceAll("");
            if (htmlTestReplacement.length() != htmlValue.length()) {
                // Contains HTML by replacing HTML tags, characters and entities and seeing if string length decreased.
                return true;
            }
        }
        return false;
    }

    // __DUMMY holds bit flags marking the arguments that are left at their default values.
    public static void showItemsDialog(
            Fragment _this,
            Integer titleRes,
            Integer messageRes,
            int[] items,
            boolean cancelable,
            Function1 dialogListener,
            int __DUMMY
    ) {
        // Mask bits: 1 drops the title, 2 drops the message, 8 turns the extra option on, 16
        // forces cancelable, 32 drops the listener. No parameter sets the extra option, so without
        // bit 8 it is false.
        Integer titleResNew = (__DUMMY & 1) != 0 ? (null) : (titleRes);
        Integer messageResNew = (__DUMMY & 2) != 0 ? (null) : (messageRes);
        boolean extraOptionNew = (__DUMMY & 8) != 0;
        boolean cancelableNew = (__DUMMY & 16) != 0 ? (true) : (cancelable);
        Function1 dialogListenerNew = (__DUMMY & (1 << 5)) != 0 ? (null) : (dialogListener);

        Context context = _this.requireContext();

        ArrayList<String> itemsList = new ArrayList<>(items.length);
        for (int item : items) {
            // Each entry of items is a string resource id, resolved here in array order.
            itemsList.add(context.getString(item));
        }
        String[] itemsVal = itemsList.toArray(new String[0]);

        BaseActivity<?> parentActivity = AppExtensionsKt.requireBaseActivity(_this);

        // Load fragment dialog.
        AlertDialogFragment fragmentDialog = AlertDialogFragment.Factory.newInstance(
                titleResNew == null ? (null) : context.getString(titleResNew),
                messageResNew == null ? (null) : context.getString(messageResNew),
                Arrays.copyOf(itemsVal, itemsVal.length),
                extraOptionNew,
                cancelableNew,
                AlertDialogFragment.Orientation.HORIZONTAL,
                dialogListenerNew
        );

        parentActivity.showDialog(fragmentDialog, true);
    }

    public static void showButtonsDialog(
            Fragment _this,
            String titleStr,
            String messageStr,
            String[] items,
            boolean cancelable,
            Function1 dialogListener,
            int __DUMMY
    ) {
        String titleStrNew = (__DUMMY & 1) != 0 ? (null) : (titleStr);
        String messageStrNew = (__DUMMY & 2) != 0 ? (null) : (messageStr);
        boolean extraOptionNew = (__DUMMY & 8) != 0;
        boolean cancelableNew = (__DUMMY & 16) != 0 ? (true) : (cancelable);
        Function1 dialogListenerNew = (__DUMMY & 32) != 0 ? (null) : (dialogListener);

        // The context is not used; the call only throws if the fragment is not attached.
        _this.requireContext();

        BaseActivity<?> parentActivity = AppExtensionsKt.requireBaseActivity(_this);

        AlertDialogFragment fragmentDialog = AlertDialogFragment.Factory.newInstance(
                titleStrNew,
                messageStrNew,
                Arrays.copyOf(items, items.length),
                extraOptionNew,
                cancelableNew,
                AlertDialogFragment.Orientation.HORIZONTAL,
                dialogListenerNew
        );

        // Both dialog paths ask the activity to show the fragment with the same flag, true.
        parentActivity.showDialog(fragmentDialog, true);
    }

    public static final void showOkDialog(
            Fragment fragment,
            String titleStr,
            String messageStr,
            boolean cancelable,
            Function1 dialogListener) {

        fragment.requireContext();
        BaseActivity<?> parentActivity = AppExtensionsKt.requireBaseActivity(fragment);
        String[] buttons = new String[1];
        String okText;
        // Takes the button label from LocalizedStrings when app resources are off, and from
        // R.string.ok otherwise.
        if (!DeviceUtils.useAppResources()) {
            okText = LocalizedStrings.get("ok");
        } else {
            Context context = fragment.getContext();
            okText = context != null ? context.getString(R.string.ok) : null;
        }
        // String.valueOf turns a null label into the text "null" rather than passing null on.
        buttons[0] = String.valueOf(okText);
        AlertDialogFragment fragmentDialog = AlertDialogFragment.Factory.newInstance(
                titleStr,
                messageStr,
                buttons,
                true,
                cancelable,
                AlertDialogFragment.Orientation.HORIZONTAL,
                dialogListener
        );
        parentActivity.showDialog(fragmentDialog, true);
    }

    /**
     * This method uses its own mask: 1 drops the title, 2 drops the message, 4 makes the dialog
     * cancelable (otherwise it is not), and 8 drops the listener. For example, a mask of 5 gives
     * no title and a cancelable dialog.
     */
    public static void showOkDialogWithRes(
            Fragment _this,
            Integer titleRes,
            Integer messageRes,
            Function1 dialogListener,
            int __DUMMY
    ) {
        Integer titleResNew = (__DUMMY & 1) != 0 ? (null) : (titleRes);
        Integer messageResNew = (__DUMMY & 2) != 0 ? (null) : (messageRes);
        boolean cancelableNew = (__DUMMY & 4) != 0;
        Function1 dialogListenerNew = (__DUMMY & 8) != 0 ? (null) : (dialogListener);

        showItemsDialog(
                _this,
                titleResNew,
                messageResNew,
                new int[]{R.string.ok},
                cancelableNew,
                dialogListenerNew,
                8
        );
    }

    public static void showDefaultDialog(
            Fragment _this,
            String titleStr,
            String messageStr,
            Function1 dialogListener,
            int __DUMMY
    ) {
        String titleStrNew = (__DUMMY & 1) != 0 ? (null) : (titleStr);
        String messageStrNew = (__DUMMY & 2) != 0 ? (null) : (messageStr);
        // Cancelable comes only from bit 4 because this method has no cancelable parameter.
        boolean cancelableNew = (__DUMMY & 4) != 0;
        Function1 dialogListenerNew = (__DUMMY & 8) != 0 ? (null) : (dialogListener);

        // showOkDialog keeps the extra option (bold last action) at its default, on, like the
        // resource variant.
        showOkDialog(
                _this,
                titleStrNew,
                messageStrNew,
                cancelableNew,
                dialogListenerNew
        );
    }

    /**
     * Shows a single OK button with no listener. Bit 1 drops the title, 2 drops the message and 4
     * makes the dialog cancelable.
     */
    public static void showSimpleDialog(
            Fragment _this,
            String titleStr,
            String messageRStr,
            int __DUMMY
    ) {
        String okText = null;
        String titleStrNew = (__DUMMY & 1) != 0 ? (null) : (titleStr);
        String messageStrNew = (__DUMMY & 2) != 0 ? (null) : (messageRStr);
        boolean cancelableNew = (__DUMMY & 4) != 0;

        String[] itemsVal = new String[1];
        if (!DeviceUtils.useAppResources()) {
            okText = LocalizedStrings.get("ok");
        } else {
            Context context = _this.getContext();
            if (context != null) {
                okText = context.getString(R.string.ok);
            }
        }
        itemsVal[0] = String.valueOf(okText);

        // A null listener means the OK press reports to no one, and mask 8 keeps the extra option
        // on.
        showButtonsDialog(_this, titleStrNew, messageStrNew, itemsVal, cancelableNew, null, 8);
    }

    public static final ChoiceListFragment showSingleChoiceDialog(
            Fragment _this,
            Integer titleRes,
            List values,
            Pair selectedValue
    ) {
        Context context = _this.requireContext();
        // A null titleRes leaves the title null rather than looking up a resource.
        String titleStr = titleRes == null ? (null) : context.getString(titleRes);
        ChoiceListFragment fragmentDialog = ChoiceListFragment.Factory.newInstance(
                titleStr,
                values,
                selectedValue
        );

        BaseActivity<?> parentActivity = AppExtensionsKt.requireBaseActivity(_this);
        parentActivity.showDialog(fragmentDialog, true);

        // We return the dialog object in order to be able to handle the lifecycle of the dialog.
        return fragmentDialog;
    }

    public static final ChoiceListFragment showChoiceDialog(
            Fragment _this,
            String titleStr,
            List values,
            Pair selectedValue
    ) {
        // Unlike the resource variant, the title string is passed through as given, and the
        // context is only checked for attachment.
        _this.requireContext();
        ChoiceListFragment fragmentDialog = ChoiceListFragment.Factory.newInstance(
                titleStr,
                values,
                selectedValue
        );

        BaseActivity<?> parentActivity = AppExtensionsKt.requireBaseActivity(_this);
        parentActivity.showDialog(fragmentDialog, true);

        // We return the dialog object in order to be able to handle the lifecycle of the dialog.
        return fragmentDialog;
    }

    public static final QuanoTixListDialog showRadioDialog(
            Fragment _this,
            Integer titleRes,
            int itemTextRes,
            List values,
            String selectedValue
    ) {
        Context context = _this.requireContext();

        // pair every value with its display text
        ArrayList valuesList = new ArrayList<>(values.size());
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            // Each value must be a String or the cast throws ClassCastException. The item text is
            // itemTextRes formatted with the value as its argument.
            String value = (String) iterator.next();
            String text = context.getString(itemTextRes, value);
            valuesList.add(new Pair(value, text));
        }

        Pair selectedValueNew = null;
        for (Object each : valuesList) {
            // Picks the first pair whose value equals selectedValue, so with duplicates the
            // earliest wins. When nothing matches, or selectedValue is null with no null value,
            // the selection stays null.
            if (Intrinsics.areEqual(((Pair) each).getFirst(), selectedValue)) {
                selectedValueNew = (Pair) each;
                break;
            }
        }

        String titleStrNew = null;
        if (titleRes != null) {
            titleStrNew = context.getString(titleRes);
        }

        QuanoTixListDialog fragmentDialog = new QuanoTixListDialog();
        // The pairs and the selection are set straight on the dialog's fields, while only the
        // title goes into its arguments Bundle under the key "title".
        fragmentDialog.values = valuesList;
        fragmentDialog.selectedValue = new MutableLiveData<>(selectedValueNew);
        fragmentDialog.setArguments(
                BundleKt.bundleOf(new Pair<>("title", titleStrNew))
        );

        BaseActivity<?> parentActivity = AppExtensionsKt.requireBaseActivity(_this);
        parentActivity.showDialog(fragmentDialog, true);

        // We return the dialog object in order to be able to handle the lifecycle of the dialog.
        return fragmentDialog;
    }

    public static final String stripHtml(String html) {
        String htmlLoc = html;
        // Null, empty or whitespace-only input returns "" without parsing.
        if (htmlLoc == null || StringsKt.isBlank(htmlLoc)) {
            return "";
        }

        // Parses in legacy mode, which removes tags and decodes entities; for example, "<b>a</b>
        // &amp; b" becomes "a & b".
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
    }

}
