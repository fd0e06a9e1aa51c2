package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.CoroutineLiveDataKt;
import unnamed.DeliveryAddressViewModel;
import unnamed.Function1;

/**
 * Builds a LiveData from a coroutine block. Mode 0 loads provinces and ignores the argument. Any
 * other mode loads cities for the argument, which must be a String. Each call creates a new
 * LiveData.
 */
public final class ProvinceCityLoader implements Function1 {
    public final int mode;
    public final DeliveryAddressViewModel viewModel;

    public ProvinceCityLoader(DeliveryAddressViewModel deliveryAddressViewModel, int i) {
        this.mode = i;
        this.viewModel = deliveryAddressViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        switch (this.mode) {
            case 0:
                AddNewLocationViewModel$provinces$1$1 block = new AddNewLocationViewModel$provinces$1$1(this.viewModel, null);
                return CoroutineLiveDataKt.liveData(context, block);
            default:
                String it = (String) obj;
                AddNewLocationViewModel$cities$1$1 block2 = new AddNewLocationViewModel$cities$1$1(this.viewModel, it, null);
                return CoroutineLiveDataKt.liveData(context, block2);
        }
    }
}
