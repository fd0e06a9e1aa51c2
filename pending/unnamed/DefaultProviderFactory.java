/*
 * Supplies values on demand: each instance keeps one integer index, and invoke switches on it to
 * return that branch's value, such as a random number, a main-thread Handler, calendars in the
 * Asia/Manila zone, reflective database Method lookups, a view model factory or fresh LiveData
 * holders. Many branches build a new object per call, some return null or Unit, and a few throw
 * instead of returning.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import kotlin.KotlinNothingValueException;

import ph.ixrabex.shakeysapp.presentation.MainActivity;
import ph.ixrabex.shakeysapp.presentation.services.SMSBroadcastReceiver;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;

public final class DefaultProviderFactory implements Function0 {
    /**
     * Chooses the branch invoke takes; it is not range-checked, so any value outside 0 to 28,
     * negative ones included, reaches the default branch.
     */
    public final int $$delegateFactory;

    public DefaultProviderFactory(int i) {
        this.$$delegateFactory = i;
    }


    @Override
    public final Object invoke() {
        switch ($$delegateFactory) {
            case 0:
                // Random value of at least 65536.
                kotlin.random.Random.Default random$Default = kotlin.random.Random.Default;
                // nextInt(2147418112) gives 0 to 2147418111, so the sum spans 65536 to 2147483647,
                // which is Integer.MAX_VALUE, and cannot overflow.
                return Integer.valueOf(random$Default.nextInt(2147418112) + 65536);
            case 1:

                return new android.os.Handler(android.os.Looper.getMainLooper());
            case 2:
                // Three days from now.
                Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Manila"));
                // 3 * 24 * 60 * 60 * 1000 is 259200000, within int range, so the int product is
                // exact before it widens to long for the addition.
                cal.setTime(new Date((new Date()).getTime() + 3 * 24 * 60 * 60 * 1000));
                return cal;
            case 3:
                return null;
            case 4:
                Calendar cal0 = Calendar.getInstance(TimeZone.getTimeZone("Asia/Manila"));
                return cal0;
            case 5:
                cal0 = Calendar.getInstance(TimeZone.getTimeZone("Asia/Manila"));
                return cal0;
            case 6:
                return Unit.INSTANCE;
            case 7:
                ComposeValueHolder composeViewHolder = DefaultHolders.holder;
                return null;
            case 8:


                androidx.compose.runtime.ComposerKt.composeRuntimeError("Unexpected call to default provider");
                // The explicit throw ensures the branch never falls through to a return, whatever
                // composeRuntimeError does.
                throw new KotlinNothingValueException();
            case 9:

                return new CountryCodeViewHolder();
            case 10:
                Method result = null;

                try {
                    // Any reflection failure, such as the method being absent on this platform, is
                    // swallowed and null is returned.
                    Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    method.setAccessible(true);
                    result = method;
                } catch (Throwable ignored) {
                }

                return result;
            case 11:
                Method result0 = null;

                // Looks up beginTransaction on the type returned by the thread session method.
                try {
                    String[] strArray = DatabaseReflection.stringValues;
                    // A null method here, or no beginTransaction with exactly this parameter list
                    // on its return type, leaves the result null; exceptions are swallowed
                    // likewise.
                    Method method = (Method) DatabaseReflection.threadSessionMethod.getValue();
                    if (method != null) {
                        Class<?> classInstance = method.getReturnType();
                        if (classInstance != null) {
                            result0 = classInstance.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                } catch (Throwable ignored) {
                }

                return result0;
            case 12:

                return new SnapController();
            case 13:
                // With limit 0 every piece is kept, giving a collection of six host names.
                return CollectionUtils.toCollection(StringsKt.split("restaurant.example,payments-web.maya.ph,m.gcash.com,gcash.com,gcash.page.link,payments.gcash.com", new String[]{","}, false, 0));
            case 14:
                ComposeValueHolder manager = LocalHolders.holder;
                return null;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:

                return new LegalTermsItemAdapter();
            case 18:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 19:
                ObservableStateHolder items = StateHolders.holder;
                return null;
            case 20:
                ObservableStateHolder items0 = CacheHolder.holder;
                return null;
            case 21:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 22:
                int nativeMemDB2 = MainActivity.REQUEST_CODE_UNUSED;

                return kotlin.collections.CollectionsKt.listOf( new Integer[]{2131428711, 2131428714, 2131429646, 2131428717, 2131429231 });
            case 23:
                return new DefaultState();
            case 24:

                // The resulting factory has one initializer, registered for ProviderEntry and
                // backed by MultiActionFunction index 24.
                androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder builder = new androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder();
                MultiActionFunction block = new MultiActionFunction(24);
                builder.addInitializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProviderEntry.class), block);
                return builder.build();
            case 25:

                // Random multiple of 1000 from 1000 to 10000.
                SecureRandom jdkRequired = new SecureRandom();
                // nextInt(10) gives 0 to 9; a draw of 4 yields (4 + 1) * 1000 = 5000, boxed to
                // Integer by the Object return type.
                return (jdkRequired.nextInt(10) + 1) * 1000;
            case 26:

                // A new, empty LiveData per call, so separate calls never share one holder; cases
                // 27 and 28 do the same.
                return new androidx.lifecycle.MutableLiveData();
            case 27:

                return new androidx.lifecycle.MutableLiveData();
            case 28:
                return new androidx.lifecycle.MutableLiveData();
            default:

                return new SMSBroadcastReceiver();
        }
    }

    public DefaultProviderFactory(Object room, int i) {
        this.$$delegateFactory = i;
    }

}
