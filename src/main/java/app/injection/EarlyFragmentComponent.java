package app.injection;

import app.menu.detail.OrderMethodsInjector;
import app.menus.dialog.MenuDialogInjector;
import app.menus.dialog.MenuEditDialog;
import app.reviews2.TimelineReviewsInjector;
import app.shop.ShopsEntryPoint;
import app.shop.ShopsInjector;
import app.ui.adapter.AdapterHolderInjector;
import app.ui.adapter.AdapterInjector;
import app.ui.adapters.DraftPhotosInjector;
import app.ui.adapters.PhotosContainerInjector;
import app.ui.adapters.PhotosInjector;
import app.users.edit.UserEditComponent;

import com.torlanix.android.ui.users.edit.ResendEmailConfirmationDialog;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import dalvaria.DalvaRiaFragmentInjector;
import dalvaria.ShopMenuSelectionDialogInjector;
import dalvaria.ShopMenuSelectionFragmentInjector;

import reportphoto.ReportPhotoDialog;
import reportphoto.ReportPhotoInjector;

/**
 * The fragment component while not every fragment of the app builds. It takes the injector of each
 * fragment and dialog that is built so far and fills their fields the way FragmentMembersInjector
 * does; FragmentMembersInjector, which serves every fragment of the app, takes its place in
 * ModuleBundle once all of them build. Two injectors of the same form (app.brarivia's and
 * app.users.detail's FragmentInjector) come with the fragments that use them.
 */
public final class EarlyFragmentComponent implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
        OrderMethodsInjector, MenuDialogInjector, TimelineReviewsInjector, ShopsEntryPoint, ShopsInjector,
        DraftPhotosInjector, PhotosContainerInjector, PhotosInjector, UserEditComponent, DalvaRiaFragmentInjector,
        ShopMenuSelectionDialogInjector, ShopMenuSelectionFragmentInjector, ReportPhotoInjector, AdapterInjector,
        AdapterHolderInjector, GeneratedComponent {
    public final AppComponent component;
    public final Bindings bindings;

    /**
     * As in FragmentMembersInjector, the graph argument is not kept.
     */
    public EarlyFragmentComponent(AppComponent component, ComponentGraph graph, Bindings bindings) {
        this.component = component;
        this.bindings = bindings;
    }

    /**
     * Fragments make their view models with the keys and builder of their activity's component.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return bindings.getHiltInternalFactoryFactory();
    }

    /**
     * The order-methods dialog and the photo pickers' fragments, which call it, have no injected
     * fields.
     */
    @Override
    public final void inject() {
    }

    @Override
    public final void inject(MenuEditDialog instance) {
        instance.progressDialog = bindings.get();
    }

    @Override
    public final void injectTimelineFragment() {
    }

    @Override
    public final void showShops() {
    }

    @Override
    public final void injectShops() {
    }

    /**
     * The resend dialog makes its own progress dialog.
     */
    @Override
    public final void injectFragment(ResendEmailConfirmationDialog instance) {
    }

    @Override
    public final void injectDalvaRiaFragment() {
    }

    @Override
    public final void injectSearchFragment() {
    }

    @Override
    public final void injectShopFragment() {
    }

    @Override
    public final void injectShopMenuSelectionDialog() {
    }

    @Override
    public final void injectShopMenuSelectionFragment() {
    }

    /**
     * The report dialog shows its progress and sends its result through the application's event
     * bus.
     */
    @Override
    public final void inject(ReportPhotoDialog instance) {
        instance.eventBus = component.sessionStore.get();
        instance.progressDialog = bindings.get();
    }
}
