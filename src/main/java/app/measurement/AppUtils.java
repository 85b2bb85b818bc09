package app.measurement;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.callbacks.BaseActivity;
import app.dialog.AlertDialogFragment;
import app.dialog.ChoiceListFragment;
import app.dialog.QuanoTixListDialog;
import app.extensions.AppExtensionsKt;
import app.extensions.DeviceUtils;
import app.extensions.LocalizedStrings;
import com.flex.fismobile.R;
import com.google.android.gms.internal.measurement.oa_2;
import com.google.android.gms.internal.measurement.ra_2;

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

public final class AppUtils implements ConfigValueSupplier, rh.u_2 {

    public static final AppUtils INSTANCE = new AppUtils();

    public static final int[] scrambledTableI = {84, 118, 92, 88, 48, 61, 57, 50, 50, 91, 57, 65, 49, 110, 48, 97, 49, 48, 41, 107, 50, 95, 82, 74, 63, 41, 89, 82, 116, 52, 50, 51, 43, 101, 92, 116, 35, 50, 52, 86, 81, 95, 63, 56, 45, 43, 47, 99, 55, 110, 41, 84, 45, 85, 90, 103, 45, 77, 71, 51, 99, 52, 76, 74, 50, 58, 59, 52, 66, 68, 51, 105, 84, 64, 117, 84, 87, 102, 67, 50, 91, 109, 100, 87, 77, 70, 101, 94, 80, 105, 42, 58, 93, 75, 81, 109, 49, 105, 119, 84, 85, 83, 100, 94, 107, 104, 66, 40, 84, 41, 59, 70, 94, 61, 80, 79, 107, 49, 54, 86, 109, 73, 106, 80, 61, 56, 69, 55, 90, 40, 91, 106, 47, 102, 62, 46, 94, 77, 79, 102, 40, 45, 68, 42, 110, 72, 101, 55, 50, 41, 81, 83, 118, 81, 110, 75, 70, 63, 61, 43, 114, 75, 43, 73, 51, 96, 51, 46, 79, 100, 49, 114, 88, 85, 67, 51, 110, 113, 40, 49, 101, 50, 106, 42, 113, 100, 119, 45, 46, 84, 91, 93, 44, 55, 106, 84, 87, 117, 89, 113, 52, 112, 60, 79, 40, 52, 42, 52, 51, 109, 44, 51, 57, 112, 117, 62, 81, 71, 92, 107, 55, 60, 84, 66, 108, 48, 44, 80, 61, 105, 82, 107, 113, 118, 67, 51, 59, 49, 78, 49, 80, 64, 54, 47, 82, 87, 54, 83, 91, 109, 79, 73, 102, 57, 92, 45, 70, 74, 87, 66, 106, 112, 100, 49, 56, 90, 75, 97, 55, 93, 83, 79, 73, 77, 106, 106, 52, 91, 97, 78, 114, 107, 68, 92, 78, 81, 55, 82, 79, 72, 92, 60, 82, 94, 98, 70, 63, 48, 71, 92, 46, 45, 77, 97, 82, 41, 75, 56, 115, 49, 106, 99, 106, 53, 64, 101, 85, 87, 106, 102, 42, 63, 81, 99, 88, 104, 95, 63, 73, 43, 76, 90, 116, 118, 113, 91, 64, 72, 77, 45, 50, 43, 101, 68, 87, 47, 86, 91, 109, 63, 103, 92, 91, 114, 106, 91, 82, 97, 65, 63, 43, 80, 61, 77, 111, 74, 97, 98, 54, 77, 101, 93, 55, 47, 87, 56, 78, 60, 91, 81, 91, 93, 115, 105, 103, 87, 58, 56, 50, 93, 43, 90, 40, 82, 79, 42, 66, 111, 98, 74, 88, 109, 87, 108, 100, 112, 66, 48, 97, 113, 67, 59, 115, 86, 115, 80, 113, 111, 86, 61, 61, 64, 48, 85, 116, 54, 101, 85, 48, 88, 73, 118, 106, 60, 70, 110, 109, 66, 91, 82, 119, 113, 65, 108, 73, 44, 105, 53, 93, 97, 81, 80, 70, 78, 102, 83, 83, 80, 84, 82, 62, 73, 40, 42, 49, 109, 70, 86, 104, 58, 54, 66, 113, 65, 42, 42, 112, 85, 75, 109, 79, 79, 112, 52, 83, 59, 96, 89, 74, 67, 63, 101, 112, 54, 53, 74, 64, 53, 76, 90, 103, 74, 88, 98, 117, 53, 81, 119, 61, 116, 91, 107, 76, 94, 87, 44, 102, 76, 98, 90, 43, 116, 107, 98, 105, 68, 50, 43, 59, 40, 44, 60, 111, 88, 83, 89, 70, 112, 106, 88, 52, 109, 63, 68, 87, 49, 89, 110, 100, 84, 96, 90, 61, 71, 59, 93, 62, 101, 53, 113, 103, 89, 73, 114, 52, 70, 45, 88, 72, 55, 107, 50, 89, 116, 41, 43, 52, 77, 42, 108, 49, 102, 94, 78, 113, 63, 100, 58, 84, 95, 80, 46, 71, 45, 104, 62, 42, 42, 104, 85, 64, 78, 117, 103, 79, 61, 63, 53, 104, 54, 63, 91, 48, 72, 112, 105, 77, 82, 74, 108, 60, 69, 73, 89, 111, 71, 92, 85, 52, 55, 73, 52, 80, 56, 78, 44, 76, 45, 99, 69, 85, 63, 108, 63, 71, 94, 106, 64, 116, 65, 80, 73, 77, 91, 98, 115, 99, 45, 42, 107, 40, 50, 101, 88, 79, 90, 58, 101, 50, 54, 91, 95, 49, 61, 68, 76, 40, 90, 112, 102, 74, 83, 42, 67, 74, 69, 113, 98, 104, 49, 117, 116, 88, 77, 78, 101, 78, 40, 109, 70, 85, 78, 105, 56, 112, 116, 59, 54, 88, 113, 118, 63, 83, 58, 77, 95, 86, 104, 41, 58, 81, 119, 114, 68, 89, 45, 58, 95, 83, 53, 73, 98, 75, 56, 67, 67, 116, 88, 86, 65, 58, 40, 48, 48, 100, 42, 77, 97, 54, 86, 77, 78, 66, 84, 116, 79, 110, 55, 60, 44, 81, 118, 101, 79, 54, 88, 44, 100, 99, 108, 57, 113, 100, 82, 50, 44, 64, 73, 61, 61, 110, 69, 67, 98, 96, 44, 48, 41, 108, 110, 71, 93, 92, 63, 67, 111, 76, 67, 88, 112, 65, 84, 119, 73, 72, 51, 80, 40, 108, 41, 66, 103, 113, 56, 94, 58, 94, 99, 90, 69, 88, 54, 113, 56, 72, 115, 119, 104, 95, 107, 58, 91, 112, 118, 85, 79, 43, 111, 94, 55, 106, 78, 63, 83, 101, 99, 82, 75, 80, 44, 69, 57, 52, 83, 45, 64, 106, 87, 70, 60, 51, 118, 56, 119, 86, 84, 70, 85, 81, 58, 64, 62, 80, 77, 105, 69, 76, 42, 99, 57, 106, 60, 101, 55, 84, 89, 46, 58, 69, 79, 100, 113, 110, 86, 117, 75, 54, 82, 47, 49, 94, 56, 107, 47, 114, 106, 115, 113, 59, 65, 52, 87, 113, 70, 111, 100, 46, 61, 58, 57, 62, 78, 116, 57, 82, 113, 117, 88, 100, 54, 115, 69, 53, 110, 49, 65, 114, 73, 114, 107, 53, 45, 59, 57, 40, 95, 55, 117, 100, 98, 68, 97, 71, 41, 74, 105, 84, 90, 92, 52, 69, 66, 55, 86, 91, 47, 55, 101, 86, 45, 89, 118, 80, 112, 75, 52, 99, 75, 48, 44, 75, 75, 96, 55, 54, 52, 75, 101, 72, 85, 110, 66, 108, 58, 78, 88, 116, 46, 65, 98, 113, 107, 61, 55, 46, 112, 88, 75, 103, 110, 110, 110, 103, 110, 113, 63, 95, 98, 59, 113, 98, 55, 79, 140};
    public static final int[] scrambledTableJ =
            {84, 57, 40, 72, 48, 109, 48, 54, 50, 52, 44, 77, 49, 111, 72, 84, 49, 42, 59, 102, 50, 86, 91, 109, 95, 88, 52, 77, 80, 53, 53, 100, 59, 49, 67, 80, 113, 107, 100, 55, 90, 107, 118, 105, 49, 91, 108, 62, 110, 65, 70, 94, 81, 42, 108, 47, 56, 115, 56, 41, 109, 65, 77, 54, 47, 48, 55, 69, 43, 105, 96, 61, 40, 60, 92, 94, 44, 45, 50, 100, 77, 107, 88, 69, 104, 59, 106, 74, 56, 115, 70, 74, 83, 83, 55, 97, 71, 46, 43, 95, 92, 85, 51, 93, 102, 69, 56, 75, 106, 55, 68, 53, 42, 117, 100, 116, 63, 93, 88, 96, 50, 110, 99, 83, 87, 78, 54, 105, 102, 94, 84, 84, 87, 117, 81, 59, 73, 73, 76, 50, 64, 61, 54, 54, 89, 116, 77, 111, 91, 52, 58, 119, 75, 69, 84, 57, 91, 104, 46, 99, 113, 53, 52, 102, 64, 76, 77, 108, 85, 77, 93, 57, 80, 67, 90, 89, 45, 108, 105, 41, 110, 68, 85, 82, 87, 110, 107, 113, 117, 52, 84, 50, 92, 102, 80, 58, 59, 62, 43, 67, 46, 116, 63, 114, 112, 110, 86, 100, 59, 95, 90, 71, 46, 96, 44, 70, 89, 77, 93, 108, 104, 118, 91, 90, 106, 53, 60, 51, 109, 111, 64, 52, 71, 115, 86, 65, 83, 80, 46, 75, 55, 116, 86, 46, 110, 78, 51, 54, 103, 69, 62, 65, 72, 114, 40, 111, 96, 103, 91, 55, 72, 83, 79, 68, 117, 78, 118, 76, 110, 79, 117, 96, 52, 93, 111, 63, 82, 81, 111, 118, 82, 59, 50, 98, 58, 108, 62, 102, 49, 48, 99, 104, 50, 94, 77, 101, 44, 88, 51, 117, 115, 109, 79, 57, 87, 94, 106, 113, 78, 110, 83, 42, 81, 82, 76, 85, 80, 71, 82, 66, 67, 115, 71, 43, 94, 84, 45, 45, 111, 101, 80, 49, 119, 79, 97, 42, 83, 44, 107, 102, 55, 71, 116, 55, 102, 79, 50, 108, 96, 57, 55, 88, 119, 101, 90, 52, 96, 105, 99, 64, 83, 42, 51, 100, 63, 74, 78, 117, 78, 107, 70, 84, 79, 65, 53, 96, 118, 117, 55, 107, 44, 117, 65, 58, 100, 73, 66, 86, 92, 65, 84, 64, 108, 43, 63, 114, 46, 64, 107, 80, 41, 46, 47, 108, 76, 48, 43, 89, 52, 73, 94, 88, 90, 111, 85, 94, 108, 52, 65, 119, 54, 113, 99, 83, 109, 75, 103, 110, 72, 103, 58, 62, 75, 73, 74, 117, 113, 72, 105, 55, 69, 110, 60, 85, 45, 59, 102, 119, 116, 105, 60, 57, 99, 107, 85, 108, 107, 78, 48, 61, 49, 81, 114, 51, 102, 113, 58, 50, 50, 77, 99, 44, 45, 41, 86, 55, 57, 62, 73, 74, 47, 77, 55, 81, 85, 52, 109, 112, 57, 74, 79, 51, 93, 100, 117, 68, 111, 106, 53, 86, 115, 99, 94, 62, 47, 45, 62, 98, 51, 42, 65, 106, 115, 116, 86, 114, 114, 96, 63, 49, 76, 80, 70, 68, 65, 99, 87, 100, 73, 103, 94, 118, 56, 95, 77, 113, 64, 79, 105, 106, 77, 100, 50, 107, 81, 49, 93, 114, 93, 83, 112, 101, 88, 118, 106, 52, 47, 49, 76, 55, 89, 109, 88, 118, 118, 67, 100, 71, 116, 51, 75, 50, 77, 64, 65, 81, 112, 104, 96, 83, 106, 50, 84, 80, 97, 96, 47, 118, 45, 52, 105, 65, 67, 95, 88, 58, 64, 116, 72, 86, 62, 44, 88, 63, 86, 114, 49, 112, 98, 110, 67, 74, 61, 63, 93, 100, 90, 65, 41, 47, 62, 47, 82, 103, 75, 98, 114, 101, 57, 87, 45, 49, 67, 110, 68, 69, 92, 94, 70, 109, 76, 103, 90, 75, 75, 64, 97, 87, 40, 110, 59, 99, 86, 118, 73, 92, 68, 57, 43, 92, 119, 110, 69, 77, 71, 94, 98, 56, 99, 105, 117, 60, 81, 70, 88, 58, 70, 55, 68, 92, 110, 58, 107, 86, 73, 76, 101, 68, 83, 105, 117, 51, 77, 111, 119, 77, 109, 48, 40, 108, 95, 85, 66, 79, 86, 111, 83, 74, 52, 89, 105, 87, 97, 58, 108, 75, 91, 71, 103, 68, 59, 85, 101, 46, 80, 76, 100, 117, 42, 87, 89, 68, 117, 55, 96, 76, 79, 103, 93, 112, 72, 75, 84, 45, 85, 98, 65, 103, 65, 58, 53, 79, 65, 98, 94, 81, 50, 58, 66, 73, 98, 71, 104, 101, 103, 100, 51, 70, 111, 114, 91, 48, 102, 47, 90, 65, 94, 117, 112, 62, 78, 41, 115, 73, 89, 100, 70, 111, 57, 62, 85, 110, 88, 86, 90, 67, 59, 110, 111, 113, 92, 51, 49, 78, 66, 75, 46, 55, 111, 55, 75, 84, 85, 40, 84, 118, 86, 62, 64, 93, 40, 43, 111, 118, 81, 69, 68, 82, 84, 107, 89, 82, 55, 111, 68, 77, 112, 65, 100, 68, 108, 45, 87, 61, 44, 43, 60, 75, 61, 84, 63, 95, 82, 84, 87, 72, 64, 107, 88, 117, 70, 93, 69, 91, 87, 57, 118, 83, 53, 55, 97, 58, 75, 90, 56, 76, 71, 54, 95, 59, 82, 75, 57, 57, 93, 63, 110, 69, 91, 41, 75, 113, 53, 105, 86, 98, 62, 118, 44, 66, 99, 80, 88, 48, 46, 100, 114, 70, 104, 61, 98, 42, 88, 119, 80, 78, 109, 110, 106, 115, 115, 86, 113, 42, 102, 116, 64, 75, 64, 73, 57, 110, 112, 111, 110, 87, 90, 44, 89, 47, 100, 68, 57, 77, 68, 107, 73, 115, 84, 55, 63, 53, 111, 51, 46, 116, 75, 81, 72, 41, 83, 55, 99, 61, 47, 106, 54, 117, 50, 104, 97, 59, 112, 95, 55, 119, 106, 107, 89, 92, 40, 45, 79, 79, 65, 71, 117, 51, 90, 83, 65, 80, 41, 99, 45, 97, 100, 100, 117, 76, 91, 108, 78, 45, 47, 82, 48, 44, 93, 60, 114, 45, 59, 115, 97, 70, 62, 100, 108, 106, 70, 80, 95, 60};
    public static final int[] scrambledTableK =
            {84, 70, 61, 64, 48, 113, 115, 109, 49, 111, 53, 63, 52, 87, 91, 44, 48, 111, 118, 77, 56, 114, 74, 90, 37, 60, 47, 93, 52, 108, 116, 45, 54, 95, 92, 102, 36, 103, 62, 106, 121, 41, 95, 56, 56, 110, 78, 92, 86, 84, 113, 79, 115, 119, 91, 80, 74, 57, 100, 42, 45, 92, 70, 79, 114, 64, 61, 105, 88, 106, 43, 111, 55, 77, 56, 80, 53, 119, 70, 95, 69, 90, 50, 42, 58, 70, 103, 57, 42, 112, 60, 48, 109, 81, 94, 65, 101, 94, 104, 49, 71, 63, 78, 85, 87, 46, 42, 41, 82, 61, 61, 92, 85, 52, 87, 44, 59, 86, 98, 41, 83, 64, 89, 89, 48, 45, 70, 72, 73, 105, 88, 57, 81, 96, 51, 93, 66, 97, 66, 62, 50, 52, 119, 73, 40, 69, 99, 86, 119, 45, 65, 54, 105, 108, 45, 104, 71, 84, 67, 119, 52, 85, 97, 100, 58, 97, 94, 91, 44, 107, 100, 117, 42, 48, 56, 89, 99, 50, 75, 79, 117, 77, 56, 51, 112, 40, 110, 50, 72, 58, 56, 101, 89, 87, 88, 55, 53, 53, 82, 68, 41, 79, 84, 95, 110, 85, 68, 48, 91, 94, 81, 105, 119, 75, 75, 84, 92, 73, 47, 43, 119, 99, 107, 67, 60, 114, 112, 101, 119, 50, 68, 74, 77, 98, 103, 51, 97, 71, 78, 51, 98, 109, 91, 57, 65, 60, 62, 61, 113, 98, 116, 118, 87, 115, 110, 70, 97, 74, 93, 51, 83, 75, 104, 99, 108, 87, 48, 83, 119, 74, 91, 68, 109, 100, 60, 83, 72, 114, 116, 67, 51, 56, 66, 88, 109, 62, 118, 67, 60, 68, 99, 69, 94, 83, 98, 98, 42, 98, 51, 68, 69, 81, 47, 89, 49, 70, 105, 106, 48, 50, 82, 56, 70, 62, 108, 85, 76, 71, 86, 77, 113, 51, 103, 111, 91, 96, 118, 107, 107, 40, 117, 42, 47, 50, 45, 85, 96, 87, 101, 99, 44, 47, 44, 114, 78, 89, 118, 97, 73, 84, 68, 103, 100, 60, 107, 52, 79, 52, 87, 51, 115, 92, 105, 104, 88, 63, 43, 76, 64, 108, 116, 49, 80, 47, 70, 100, 111, 60, 53, 47, 71, 55, 114, 71, 41, 98, 86, 73, 45, 116, 74, 76, 103, 67, 83, 67, 68, 110, 59, 66, 51, 89, 74, 41, 65, 117, 52, 98, 77, 59, 59, 115, 107, 85, 117, 97, 100, 74, 41, 97, 58, 100, 99, 108, 73, 64, 71, 62, 104, 49, 82, 43, 63, 64, 44, 95, 51, 101, 73, 48, 61, 107, 94, 67, 57, 83, 49, 71, 73, 71, 90, 50, 41, 88, 70, 54, 62, 87, 90, 111, 72, 93, 84, 75, 87, 88, 92, 103, 105, 98, 42, 98, 81, 111, 50, 65, 67, 83, 90, 111, 92, 109, 76, 61, 79, 68, 118, 109, 74, 93, 79, 55, 119, 118, 68, 55, 110, 98, 113, 84, 40, 65, 59, 61, 62, 59, 57, 113, 112, 58, 67, 59, 49, 97, 83, 105, 96, 44, 41, 88, 98, 53, 74, 93, 74, 48, 72, 50, 106, 68, 76, 43, 83, 119, 96, 116, 73, 100, 73, 73, 66, 76, 82, 65, 45, 102, 116, 72, 63, 116, 113, 104, 72, 52, 48, 51, 52, 63, 114, 112, 46, 66, 51, 79, 111, 70, 60, 42, 52, 94, 53, 91, 77, 60, 105, 52, 98, 65, 66, 47, 112, 48, 98, 50, 97, 109, 83, 46, 58, 71, 119, 117, 78, 62, 41, 53, 79, 115, 116, 69, 116, 108, 50, 43, 86, 48, 92, 88, 117, 69, 65, 81, 88, 99, 98, 91, 50, 84, 42, 49, 95, 107, 90, 101, 93, 79, 98, 65, 56, 66, 108, 73, 78, 98, 67, 95, 65, 107, 65, 113, 59, 118, 85, 115, 43, 67, 67, 85, 61, 94, 86, 114, 72, 81, 97, 116, 97, 54, 51, 54, 77, 87, 88, 72, 84, 84, 60, 105, 81, 112, 58, 68, 86, 73, 99, 73, 76, 50, 43, 118, 88, 46, 109, 114, 41, 107, 46, 71, 109, 41, 95, 73, 99, 102, 60, 55, 108, 119, 81, 61, 75, 69, 76, 83, 107, 113, 46, 54, 80, 101, 59, 65, 53, 41, 50, 40, 100, 79, 86, 112, 69, 44, 74, 110, 110, 115, 91, 91, 40, 111, 87, 97, 66, 92, 59, 116, 95, 67, 106, 111, 90, 96, 90, 58, 90, 66, 73, 70, 80, 47, 77, 53, 61, 81, 88, 89, 113, 81, 74, 119, 46, 94, 96, 118, 43, 90, 107, 42, 52, 50, 76, 104, 63, 88, 43, 70, 57, 94, 70, 81, 95, 48, 102, 105, 73, 79, 94, 109, 96, 70, 93, 78, 48, 91, 67, 83, 89, 67, 47, 73, 111, 82, 119, 53, 114, 111, 65, 55, 72, 48, 62, 108, 117, 118, 103, 96, 109, 71, 95, 110, 64, 84, 72, 55, 52, 119, 49, 74, 65, 44, 93, 53, 53, 88, 79, 89, 88, 106, 81, 67, 89, 92, 100, 44, 103, 101, 50, 95, 109, 111, 63, 114, 117, 113, 110, 115, 61, 88, 64, 112, 102, 119, 71, 83, 73, 55, 72, 40, 52, 44, 111, 45, 66, 119, 76, 69, 41, 113, 60, 56, 61, 75, 115, 107, 98, 111, 100, 119, 78, 82, 99, 57, 77, 88, 97, 53, 62, 52, 55, 104, 43, 43, 47, 89, 102, 68, 59, 106, 94, 94, 40, 113, 113, 46, 93, 109, 59, 67, 78, 40, 109, 88, 46, 88, 41, 117, 49, 97, 74, 114, 47, 59, 48, 58, 68, 91, 56, 55, 84, 64, 75, 48, 108, 93, 93, 44, 100, 78, 117, 81, 64, 72, 61, 94, 54, 98, 47, 81, 41, 90, 79, 86, 84, 85, 56, 76, 99, 119, 78, 69, 59, 91, 99, 91, 90, 95, 101, 58, 73, 112, 68, 61, 62, 61, 113, 88, 77, 58, 50, 63, 111, 52, 83, 50, 43, 108, 54, 87, 64, 97, 59, 98, 101, 94, 107, 114, 103, 62, 109, 75, 82, 55, 43, 75, 59, 90, 79, 91, 90, 53, 71, 53, 85, 120};
    public static final int[] scrambledTableL =
            {84, 97, 46, 83, 48, 115, 79, 67, 49, 89, 78, 89, 52, 112, 114, 57, 48, 65, 51, 119, 56, 111, 119, 96, 68, 118, 59, 58, 89, 52, 110, 81, 106, 59, 65, 56, 54, 67, 111, 49, 117, 98, 119, 40, 91, 74, 65, 41, 89, 111, 81, 62, 114, 99, 73, 57, 107, 112, 41, 42, 92, 98, 82, 62, 83, 110, 105, 117, 88, 67, 55, 110, 90, 76, 44, 113, 56, 94, 115, 72, 61, 68, 49, 75, 66, 101, 103, 103, 55, 47, 72, 106, 77, 82, 52, 109, 74, 107, 98, 62, 95, 43, 92, 105, 102, 68, 84, 83, 117, 64, 101, 83, 80, 93, 52, 94, 107, 73, 101, 45, 76, 54, 90, 76, 47, 74, 118, 97, 99, 85, 64, 87, 114, 80, 51, 55, 62, 79, 82, 98, 54, 66, 57, 93, 56, 94, 110, 90, 112, 66, 119, 111, 79, 73, 117, 53, 103, 60, 77, 110, 98, 113, 40, 116, 51, 116, 112, 107, 84, 96, 75, 66, 46, 41, 68, 91, 103, 105, 84, 52, 70, 86, 112, 113, 82, 45, 60, 40, 88, 93, 61, 105, 43, 98, 76, 104, 86, 44, 87, 40, 93, 91, 97, 118, 98, 106, 74, 63, 115, 53, 41, 63, 48, 72, 85, 119, 58, 69, 83, 90, 55, 81, 58, 68, 114, 92, 66, 72, 64, 60, 107, 100, 109, 69, 90, 67, 101, 87, 78, 79, 47, 83, 113, 112, 67, 43, 106, 102, 91, 69, 111, 111, 72, 92, 87, 53, 76, 100, 110, 119, 116, 88, 97, 114, 89, 81, 57, 108, 76, 101, 102, 93, 94, 89, 64, 91, 82, 52, 50, 112, 58, 98, 115, 42, 110, 98, 89, 79, 59, 61, 82, 42, 103, 67, 45, 119, 115, 116, 115, 86, 106, 55, 100, 95, 102, 59, 91, 99, 98, 103, 51, 43, 41, 80, 99, 80, 45, 103, 116, 118, 52, 60, 68, 101, 61, 67, 83, 85, 64, 65, 43, 85, 100, 67, 45, 88, 90, 91, 117, 94, 118, 105, 63, 74, 78, 82, 115, 53, 106, 95, 44, 94, 75, 116, 55, 75, 89, 43, 87, 81, 117, 108, 69, 77, 61, 92, 100, 93, 94, 96, 83, 45, 83, 92, 75, 81, 43, 108, 56, 108, 57, 77, 69, 91, 101, 41, 112, 82, 112, 46, 92, 64, 68, 74, 53, 97, 106, 85, 47, 64, 117, 91, 55, 119, 60, 101, 91, 117, 69, 98, 101, 106, 109, 119, 50, 82, 84, 80, 97, 107, 85, 97, 71, 69, 83, 79, 112, 102, 110, 100, 64, 119, 117, 66, 87, 78, 86, 71, 98, 104, 113, 105, 78, 51, 74, 95, 104, 53, 45, 108, 112, 93, 76, 73, 108, 116, 52, 93, 105, 63, 62, 59, 60, 100, 49, 73, 54, 87, 116, 56, 102, 48, 97, 117, 104, 58, 86, 91, 75, 58, 117, 114, 49, 42, 91, 56, 95, 65, 45, 58, 68, 65, 110, 48, 71, 93, 109, 50, 105, 85, 43, 75, 73, 79, 43, 41, 118, 68, 82, 61, 79, 84, 94, 117, 102, 102, 51, 99, 52, 113, 64, 74, 118, 64, 49, 117, 52, 53, 45, 68, 98, 45, 79, 83, 80, 107, 114, 105, 108, 52, 69, 42, 103, 71, 110, 57, 69, 103, 42, 62, 62, 54, 83, 96, 65, 95, 75, 63, 41, 64, 69, 96, 71, 99, 99, 54, 62, 87, 73, 105, 110, 48, 80, 86, 41, 87, 55, 51, 49, 79, 84, 77, 98, 102, 57, 80, 44, 67, 97, 50, 40, 114, 89, 108, 43, 90, 91, 54, 105, 104, 102, 46, 97, 105, 58, 117, 87, 57, 47, 118, 79, 83, 117, 116, 116, 51, 117, 47, 72, 96, 87, 82, 102, 80, 77, 92, 51, 55, 108, 88, 83, 64, 91, 76, 56, 86, 116, 43, 85, 47, 56, 55, 81, 102, 79, 119, 103, 115, 45, 80, 107, 57, 48, 99, 70, 93, 101, 99, 82, 46, 58, 97, 113, 116, 110, 86, 71, 105, 117, 44, 73, 111, 72, 73, 77, 109, 73, 73, 113, 106, 84, 55, 103, 84, 80, 104, 62, 92, 117, 85, 60, 66, 72, 115, 119, 73, 98, 96, 67, 87, 63, 91, 53, 92, 113, 65, 55, 60, 117, 96, 84, 74, 77, 73, 99, 82, 45, 71, 96, 51, 113, 71, 53, 88, 107, 51, 41, 50, 91, 94, 95, 100, 86, 46, 79, 42, 41, 49, 49, 86, 71, 78, 53, 72, 62, 90, 48, 58, 88, 51, 65, 69, 61, 60, 114, 68, 118, 53, 74, 67, 92, 54, 95, 51, 79, 40, 88, 109, 51, 80, 97, 48, 68, 41, 56, 41, 74, 108, 84, 110, 119, 95, 53, 87, 78, 88, 86, 89, 110, 92, 47, 64, 43, 105, 103, 73, 78, 44, 55, 105, 82, 63, 106, 93, 80, 115, 112, 96, 117, 54, 50, 82, 94, 64, 96, 59, 70, 80, 101, 92, 118, 110, 60, 77, 107, 93, 108, 73, 102, 63, 79, 115, 92, 68, 112, 83, 62, 113, 67, 64, 83, 41, 94, 92, 112, 91, 101, 103, 42, 87, 52, 80, 115, 62, 53, 95, 112, 53, 97, 56, 43, 101, 51, 61, 52, 115, 40, 84, 82, 119, 83, 79, 40, 59, 45, 78, 82, 98, 73, 61, 110, 98, 86, 107, 40, 47, 93, 105, 110, 102, 90, 74, 66, 83, 72, 109, 78, 79, 101, 100, 65, 89, 117, 65, 104, 64, 50, 60, 40, 106, 48, 115, 71, 68, 111, 63, 106, 55, 73, 46, 41, 67, 44, 82, 95, 43, 98, 102, 78, 44, 59, 104, 79, 59, 60, 88, 118, 106, 97, 59, 52, 87, 62, 44, 119, 98, 99, 96, 60, 72, 110, 68, 53, 112, 106, 70, 101, 66, 68, 44, 55, 95, 79, 116, 47, 113, 94, 74, 104, 47, 78, 111, 93, 45, 118, 44, 99, 110, 119, 99, 99, 55, 61, 78, 102, 98, 104, 119, 73, 59, 84, 99, 111, 75, 67, 44, 86, 94, 109, 57, 81, 99, 78, 60, 85, 48, 46, 104, 112, 47, 46, 60, 115, 41, 45, 97, 112, 93, 58, 108, 110, 92, 68, 60};

    /**
     * A second, separate instance; identity comparisons against INSTANCE do not match it.
     */
    public static final AppUtils SECOND_INSTANCE = new AppUtils();

    /**
     * A zero-length array cannot be changed, so one instance can be shared by every caller.
     */
    public static final ni.b_2[] EMPTY_ARRAY = new ni.b_2[0];

    /**
     * Replaces each "%s" in template with the next argument, in order, and copies every other %
     * sequence untouched. For example lenientFormat("%s of %s", 1) gives "1 of %s", and
     * lenientFormat("x=%s", 1, 2, 3) gives "x=1 [2, 3]". The args array is overwritten with the
     * string forms, so a caller passing its own array sees it changed.
     */
    public static String lenientFormat(String template, Object... args) {
        // convert every argument to a string, tolerating failing toString() calls
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                // Null becomes the four letters "null", matching String.valueOf.
                arg = "null";
            } else {
                // Only Exception is caught; an Error thrown by toString still propagates out of
                // the method.
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    // identityHashCode is used instead of hashCode so that building this fallback
                    // text calls no method of the failing object again.
                    String objectToString = arg.getClass().getName() + '@'
                            + Integer.toHexString(System.identityHashCode(arg));
                    // The stack trace is kept in the log, while the message itself only carries
                    // the exception class name.
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                    "Exception during lenientFormat for " + objectToString, e);
                    // The failing argument becomes "<Class@hex threw ExceptionClass>", so one bad
                    // argument never aborts the whole message.
                    arg = "<" + objectToString + " threw " + e.getClass().getName() + ">";
                }
            }
            // Writing back into args means the substitution loop below only sees strings.
            args[i] = arg;
        }

        // start substituting the arguments into the '%s' placeholders
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;
        int i = 0;
        // Stops at whichever runs out first, arguments or placeholders. Leftover "%s" stay as
        // literal text.
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
            // Skips the two characters of the "%s" just consumed.
            templateStart = placeholderStart + 2;
        }
        // Whatever follows the last used placeholder is copied as is, including any unused "%s".
        builder.append(template, templateStart, template.length());

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.length) {
            // Extra arguments are not lost: they are listed after the text, e.g. " [2, 3]".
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

    /**
     * True when both are null or the same reference. Otherwise it relies on a.equals(b), so a null
     * b with a non-null a gives whatever a.equals(null) returns, which is false under the equals
     * contract.
     */
    public static boolean equalNullable(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }

    /**
     * The message comes first; a null message yields an exception text of "null".
     */
    public static void requireTrueWithMessage(final String message, final boolean isValid) {
        if (!isValid) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void requireTrue(final boolean isValid) {
        if (!isValid) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Both bounds are inclusive: checkInRange("n", 10, 0, 10) passes, and 11 fails as too high.
     * The message names the range but not the offending value. When from exceeds to, every value
     * fails.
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

    /**
     * A null errorMessage becomes the exception text "null".
     */
    public static void checkNotNull(final Object reference, final String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
    }

    /**
     * Returns PERMISSION_GRANTED (0), PERMISSION_DENIED (-1), or -2 when the runtime permission is
     * held but its app op is not in MODE_ALLOWED. Only 0 means granted.
     */
    public static int getPermissionStatus(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        // The runtime check comes first, so a denied permission never reaches the app-op lookup.
        if (context.checkPermission(permission, myPid, myUid) == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED;
        }
        String op = s0.b_2.d(permission);
        // A null op means the runtime check above is the whole answer.
        if (op == null) {
            return PackageManager.PERMISSION_GRANTED;
        }
        // Without a package name, the first package sharing this uid is used. A uid with no
        // packages counts as denied.
        if (packageName == null) {
            String[] packages = context.getPackageManager().getPackagesForUid(myUid);
            if (packages == null || packages.length <= 0) {
                return PackageManager.PERMISSION_DENIED;
            }
            packageName = packages[0];
        }
        int currentUid = android.os.Process.myUid();
        String myPackageName = context.getPackageName();
        int mode;
        if (currentUid == myUid && b1.b_2.a(myPackageName, packageName)) {
            // checking our own package: verify both the calling uid and our own uid
            AppOpsManager appOps = s0.c_2.c(context);
            // Outside an incoming binder call, getCallingUid returns this process's own uid.
            mode = s0.c_2.a(appOps, op, Binder.getCallingUid(), packageName);
            if (mode == AppOpsManager.MODE_ALLOWED) {
                // The second check runs only when the first allowed the op, so both uids must be
                // allowed.
                mode = s0.c_2.a(appOps, op, myUid, s0.c_2.b(context));
            }
        } else {
            mode = s0.b_2.c(s0.b_2.a(context, AppOpsManager.class), op, packageName);
        }
        // Ignored, errored and default modes all map to -2, not to PERMISSION_DENIED.
        if (mode != AppOpsManager.MODE_ALLOWED) {
            return -2;
        }
        return PackageManager.PERMISSION_GRANTED;
    }

    public static void checkState(String errorMessage, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }

    /**
     * Expects low <= high: clamp(15, 0, 10) is 10 and clamp(-3, 0, 10) is 0. With low above high,
     * the result depends on which test hits first, e.g. clamp(5, 10, 0) is 10.
     */
    public static int clamp(int value, int low, int high) {
        return value < low ? low : value > high ? high : value;
    }

    /**
     * A new instance is built on every call; nothing is cached here.
     */
    public static u.r_2 createSession(p.f_2 config) {
        return new u.r_2(config);
    }

    /**
     * Lazily builds one shared instance. The second null test inside the lock stops two threads
     * that both passed the first test from each creating one.
     */
    public static w.a_2 getDefaultRegistry() {
        if (w.a_2.h == null) {
            synchronized (w.a_2.class) {
                if (w.a_2.h == null) {
                    w.a_2.h = new w.a_2();
                }
            }
        }
        return w.a_2.h;
    }

    /**
     * Only descendants are searched: v itself is never matched, and a non-ViewGroup always gives
     * null. Children are tried in index order and the first hit wins, even if a later child has a
     * shallower match.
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
        if (fi.k_2.N0(htmlValue, "<", false)) {
            // The class holds the characters < , > " . and /, so removing them shortens the string
            // whenever any of them is present, e.g. "a.b" drops to "ab". The pattern is compiled
            // anew on every call.
            Pattern htmlTestPattern = Pattern.compile("[<,>\"./]");
            String htmlTestReplacement = htmlTestPattern.matcher(htmlValue).replaceAll("");
            if (htmlTestReplacement.length() != htmlValue.length()) {
                // Contains HTML by replacing HTML tags, characters and entities and seeing if string length decreased.
                return true;
            }
        }
        return false;
    }

    /**
     * Same lazy shared-instance pattern as getDefaultRegistry, guarded by the class lock of w.e_2.
     */
    public static w.e_2 getSharedPool() {
        if (w.e_2.i == null) {
            synchronized (w.e_2.class) {
                if (w.e_2.i == null) {
                    w.e_2.i = new w.e_2();
                }
            }
        }
        return w.e_2.i;
    }

    /**
     * 主线程调度器
     */
    public static w.b_2 getMainHandlerDispatcher() {
        // The Handler is bound to the main looper whatever thread first calls this, so work posted
        // through it runs on the main thread.
        if (w.f_2.a == null) {
            synchronized (w.f_2.class) {
                if (w.f_2.a == null) {
                    w.f_2.a = new w.b_2(new Handler(Looper.getMainLooper()));
                }
            }
        }
        return w.f_2.a;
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
        // Bits here: 1 drops the title, 2 drops the message, 8 turns the extra option on, 16
        // forces cancelable to true, 32 drops the listener. Bit 4 is not read. The other show
        // methods below use their own layouts.
        Integer titleResNew = (__DUMMY & 1) != 0 ? (null) : (titleRes);
        Integer messageResNew = (__DUMMY & 2) != 0 ? (null) : (messageRes);
        // There is no parameter for the extra option. Bit 8 alone decides it, and it defaults to
        // false.
        boolean extraOptionNew = (__DUMMY & 8) != 0;
        boolean cancelableNew = (__DUMMY & 16) != 0 ? (true) : (cancelable);
        Function1 dialogListenerNew = (__DUMMY & (1 << 5)) != 0 ? (null) : (dialogListener);

        // requireContext throws IllegalStateException when the fragment is not attached, before
        // any dialog is built.
        Context context = _this.requireContext();

        ArrayList<String> itemsList = new ArrayList<>(items.length);
        // Every entry must be a string resource id; an unknown id makes getString throw.
        for (int item : items) {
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
                null,
                dialogListenerNew,
                32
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
        // Same bit layout as showItemsDialog, but the title, message and items are used as given
        // text rather than as resource ids.
        String titleStrNew = (__DUMMY & 1) != 0 ? (null) : (titleStr);
        String messageStrNew = (__DUMMY & 2) != 0 ? (null) : (messageStr);
        boolean extraOptionNew = (__DUMMY & 8) != 0;
        boolean cancelableNew = (__DUMMY & 16) != 0 ? (true) : (cancelable);
        Function1 dialogListenerNew = (__DUMMY & 32) != 0 ? (null) : (dialogListener);

        // The result is discarded; the call only makes a detached fragment fail early.
        _this.requireContext();

        BaseActivity<?> parentActivity = AppExtensionsKt.requireBaseActivity(_this);

        AlertDialogFragment fragmentDialog = AlertDialogFragment.Factory.newInstance(
                titleStrNew,
                messageStrNew,
                Arrays.copyOf(items, items.length),
                extraOptionNew,
                cancelableNew,
                null,
                dialogListenerNew,
                32
        );

        parentActivity.showDialog(fragmentDialog, true);
    }

    public static final void showOkDialog(
            Fragment fragment,
            String titleStr,
            String messageStr,
            boolean cancelable,
            Function1 dialogListener) {

        // Fails fast for a detached fragment, so getContext below is normally non-null.
        fragment.requireContext();
        BaseActivity<?> parentActivity = AppExtensionsKt.requireBaseActivity(fragment);
        String[] buttons = new String[1];
        String okText;
        // Without app resources, the label comes from LocalizedStrings under the key "ok";
        // otherwise it comes from R.string.ok.
        if (!DeviceUtils.useAppResources()) {
            okText = LocalizedStrings.get("ok");
        } else {
            Context context = fragment.getContext();
            okText = context != null ? context.getString(R.string.ok) : null;
        }
        // String.valueOf turns a missing label into the text "null" rather than a null button.
        buttons[0] = String.valueOf(okText);
        AlertDialogFragment fragmentDialog = AlertDialogFragment.Factory.newInstance(
                titleStr,
                messageStr,
                buttons,
                false,
                cancelable,
                null,
                dialogListener,
                40
        );
        parentActivity.showDialog(fragmentDialog, true);
    }

    public static void showOkDialogWithRes(
            Fragment _this,
            Integer titleRes,
            Integer messageRes,
            Function1 dialogListener,
            int __DUMMY
    ) {
        // Bits here differ from showItemsDialog: 1 drops the title, 2 drops the message, 4 makes
        // the dialog cancelable (it is not cancelable otherwise), 8 drops the listener.
        Integer titleResNew = (__DUMMY & 1) != 0 ? (null) : (titleRes);
        Integer messageResNew = (__DUMMY & 2) != 0 ? (null) : (messageRes);
        boolean cancelableNew = (__DUMMY & 4) != 0;
        Function1 dialogListenerNew = (__DUMMY & 8) != 0 ? (null) : (dialogListener);

        // The 8 passed on switches on the extra option in showItemsDialog while keeping the title,
        // message, cancelable flag and listener resolved here.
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
        // Same bit layout as showOkDialogWithRes: 1 title, 2 message, 4 cancelable, 8 listener.
        String titleStrNew = (__DUMMY & 1) != 0 ? (null) : (titleStr);
        String messageStrNew = (__DUMMY & 2) != 0 ? (null) : (messageStr);
        boolean cancelableNew = (__DUMMY & 4) != 0;
        Function1 dialogListenerNew = (__DUMMY & 8) != 0 ? (null) : (dialogListener);

        // showOkDialog passes false for the extra option, unlike the resource variant, which turns
        // it on.
        showOkDialog(
                _this,
                titleStrNew,
                messageStrNew,
                cancelableNew,
                dialogListenerNew
        );
    }

    public static void showSimpleDialog(
            Fragment _this,
            String titleStr,
            String messageRStr,
            int __DUMMY
    ) {
        String okText = null;
        // Bits 1 and 2 drop the title and message, and bit 4 makes the dialog cancelable. There is
        // no listener.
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

        // The 8 switches on the extra option in showButtonsDialog and leaves the other values as
        // passed, with a null listener.
        showButtonsDialog(_this, titleStrNew, messageStrNew, itemsVal, cancelableNew, null, 8);
    }

    public static final ChoiceListFragment showSingleChoiceDialog(
            Fragment _this,
            Integer titleRes,
            ArrayList values,
            Pair selectedValue
    ) {
        Context context = _this.requireContext();
        // A null titleRes shows the dialog without a title.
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
        ArrayList valuesList = new ArrayList<>(hf.o_2.U(values, 10));
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            // Every value must be a String; any other element throws ClassCastException here.
            String value = (String) iterator.next();
            // itemTextRes is a format string taking the value as its only argument: a resource
            // "Plan %1$s" with value "B" gives "Plan B".
            String text = context.getString(itemTextRes, value);
            valuesList.add(new Pair(value, text));
        }

        // Stays null when no pair matches selectedValue, so the dialog opens with nothing
        // selected. When several pairs match, the first one wins.
        Pair selectedValueNew = null;
        for (Object each : valuesList) {
            if (Intrinsics.areEqual(((Pair) each).h, selectedValue)) {
                selectedValueNew = (Pair) each;
                break;
            }
        }

        String titleStrNew = null;
        if (titleRes != null) {
            titleStrNew = context.getString(titleRes);
        }

        QuanoTixListDialog fragmentDialog = new QuanoTixListDialog();
        fragmentDialog.values = valuesList;
        fragmentDialog.selectedValue = new androidx.lifecycle.a0_2<>(selectedValueNew);
        // The title may be null when titleRes is null.
        fragmentDialog.setArguments(
                z9.a0_2.a(new Pair<>("title", titleStrNew))
        );

        BaseActivity<?> parentActivity = AppExtensionsKt.requireBaseActivity(_this);
        parentActivity.showDialog(fragmentDialog, true);

        // We return the dialog object in order to be able to handle the lifecycle of the dialog.
        return fragmentDialog;
    }

    public static final String stripHtml(String html) {
        String htmlLoc = html;
        // Null input gives an empty string instead of reaching Html.fromHtml.
        if (htmlLoc == null || fi.k_2.H0((CharSequence) htmlLoc)) {
            return "";
        }

        // The two-argument fromHtml needs API level 24 or newer. Tags are dropped and entities
        // decoded in the returned text.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
    }

    /**
     * Always throws, whatever the descriptor.
     */
    @Override
    public void a(jg.b_2 descriptor, ArrayList unresolvedClasses) {
        throw new IllegalStateException("Incomplete hierarchy for class " + descriptor.b() + ", unresolved classes " + unresolvedClasses);
    }

    @Override
    public void b(gg.b_2 descriptor) {
        throw new IllegalStateException("Cannot infer visibility for " + descriptor);
    }

    @Override
    public Object getConfigValue() {
        return ((ra_2) oa_2.i.zza()).a();
    }
}
