/*
 * Shows media folders and file lists in one of the sort modes stored in AppSettings. switchAdapter
 * picks the views for the current sort type. In type 0 it shows the folder recycler with an
 * AllMediaSource; other types hide that recycler and put a FolderAdapter, FolderMediaSource or
 * RecentMediaSource on the list recycler. Views come from findCachedView, whose cache lasts until
 * onDestroyView. The sort, delete, navigation and permission callbacks in this package call back
 * through the static helpers and public fields, and handleBackPress either leaves select mode or
 * returns from a folder's contents to the folder list.
 */
package app.folder.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quamevel.kutogroup.view.KTViewEmpty;
import com.quamevel.kutogroup.view.KTViewNavigation;
import com.quamevel.kutogroup.view.list.KTViewRecycler;
import com.quamevel.player.R;
import app.player.ui.ViewIds;
import app.media.ui.AllMediaSource;
import app.media.ui.FolderAdapter;
import app.media.ui.FolderMediaSource;
import app.media.ui.RecentMediaSource;
import app.settings.AppSettings;
import app.fragment.BaseFragment;
import app.list.adapter.SelectableAdapter;
import app.cache.PermissionHelper;
import app.core.util.StringResources;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import unnamed.FolderMediaClickListener;
import unnamed.FolderNavClickListener;

/**
 * 文件夹-列表
 */
public final class FolderFragment extends BaseFragment {

    /**
     * Kotlin property references for the four lazy adapters, set in the static block in the order
     * folder, time, size, name.
     */
    public static final KProperty[] properties;

    /**
     * Holds no state; SortClickListener uses its getNames to get the dropdown items.
     */
    public static final SortTypes sortTypes;

    /**
     * Loaded once per class from a string array resource. Index i is the label for sort type i,
     * both in updateSortNameView and in the dropdown.
     */
    public static final String[] sortNames;

    /**
     * Written only through setEmptyVisible. handleBackPress reads it to decide whether to hide the
     * empty view and reload the folder list.
     */
    public boolean emptyVisible;

    /**
     * View id to view. It is filled by findCachedView and emptied by clearViewCache and onDestroyView().
     */
    public HashMap viewCache;

    /**
     * Each adapter is built by its factory on the first getValue and then kept for the fragment's
     * life, so switching sort modes back and forth reuses the same instances.
     */
    public final Lazy folderAdapter;

    public final Lazy timeAdapter;

    public final Lazy sizeAdapter;

    public final Lazy nameAdapter;

    /**
     * Called from initView and, after a sort change, from SortSelectListener through
     * updateSortName, so the label always follows the stored sort type.
     */
    public final void updateSortNameView() {
        final TextView sortName = (TextView) findCachedView(ViewIds.tv_sort_name);
        // getSortType() must be a valid index into sortNames, or this throws.
        sortName.setText(sortNames[AppSettings.instance.getSortType()]);
    }

    /**
     * Empties the map but keeps it, so findCachedView refills it on later lookups.
     */
    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Throws if view is null. Sets the sort label first, then gives the navigation bar buttons,
     * the delete, detail and modify buttons and the sort selector listeners that each hold this
     * fragment.
     */
    @Override
    public void initView(final View view) {
        if (view == null) throw new NullPointerException("view");
        this.updateSortNameView();
        ((KTViewNavigation) this.findCachedView(ViewIds.nb_navigation_bar)).setLeftClickListener(new FolderNavClickListener(0, this));
        ((KTViewNavigation) this.findCachedView(ViewIds.nb_navigation_bar)).setRightClickListener(new FolderNavClickListener(1, this));
        ((TextView) this.findCachedView(ViewIds.tv_folder_delete)).setOnClickListener(new DeleteClickListener(this));
        ((TextView) this.findCachedView(ViewIds.tv_folder_detail)).setOnClickListener(new FolderMediaClickListener(0, this));
        ((TextView) this.findCachedView(ViewIds.tv_folder_modify)).setOnClickListener(new FolderMediaClickListener(1, this));
        ((LinearLayout) this.findCachedView(ViewIds.ly_sort_type)).setOnClickListener(new SortClickListener(this));
    }

    /**
     * Example: sort type 2 hides vr_folder and puts sizeAdapter's FolderMediaSource on vr_list
     * unless one is already there; the refresh at the end then reloads it.
     */
    public final void switchAdapter() {
        switch (AppSettings.instance.getSortType()) {
            case 0:
                KTViewRecycler folderList = (KTViewRecycler) this.findCachedView(ViewIds.vr_folder);
                if (folderList != null) {
                    // The folder adapter is attached only once; later calls just show and refresh
                    // it.
                    if (folderList.getAdapter() == null) {
                        folderList.setAdapter(this.getFolderAdapter());
                    }
                    folderList.setVisibility(View.VISIBLE);
                    this.getFolderAdapter().refresh(true);
                }

                KTViewRecycler list = (KTViewRecycler) this.findCachedView(ViewIds.vr_list);
                if (list != null) {
                    // Detaching the list adapter makes the final refresh below skip, so only the
                    // folder list is reloaded in this mode.
                    list.setAdapter(null);
                    list.setVisibility(View.GONE);
                }
                break;
            case 1:
                KTViewRecycler recycler = (KTViewRecycler) this.findCachedView(ViewIds.vr_folder);
                if (recycler != null) {
                    recycler.setVisibility(View.GONE);
                }

                recycler = (KTViewRecycler) this.findCachedView(ViewIds.vr_list);
                // The adapter is replaced only when the list holds a different kind, so an adapter
                // of the right type already in place keeps its state.
                if (recycler != null && (recycler.getAdapter() == null || !(recycler.getAdapter() instanceof FolderAdapter))) {
                    recycler.setAdapter((FolderAdapter) this.timeAdapter.getValue());
                }
                break;
            case 2:
                recycler = (KTViewRecycler) this.findCachedView(ViewIds.vr_folder);
                if (recycler != null) {
                    recycler.setVisibility(View.GONE);
                }

                recycler = (KTViewRecycler) this.findCachedView(ViewIds.vr_list);
                if (recycler != null && (recycler.getAdapter() == null || !(recycler.getAdapter() instanceof FolderMediaSource))) {
                    recycler.setAdapter((FolderMediaSource) this.sizeAdapter.getValue());
                }
                break;
            // Any sort type other than 0, 1 or 2, for example 3, lands here and uses nameAdapter.
            default:
                recycler = (KTViewRecycler) this.findCachedView(ViewIds.vr_folder);
                if (recycler != null) {
                    recycler.setVisibility(View.GONE);
                }

                recycler = (KTViewRecycler) this.findCachedView(ViewIds.vr_list);
                if (recycler != null && (recycler.getAdapter() == null || !(recycler.getAdapter() instanceof RecentMediaSource))) {
                    recycler.setAdapter((RecentMediaSource) this.nameAdapter.getValue());
                }
        }
        // The shown list is scanned again, so a changed hidden-folders setting takes effect.
        KTViewRecycler shown = (KTViewRecycler) this.findCachedView(ViewIds.vr_list);
        if (shown != null && shown.getAdapter() != null) {
            ((SelectableAdapter) shown.getAdapter()).refresh(true);
        }

    }

    /**
     * Static entry point that AdapterUpdateAction and SortSelectListener use to rerun
     * switchAdapter.
     */
    public static final void refreshAdapter(final FolderFragment fragment) {
        fragment.switchAdapter();
    }

    /**
     * Only stores the flag; no view changes here.
     */
    public static final void setEmptyVisible(final FolderFragment fragment, final boolean vis) {
        fragment.emptyVisible = vis;
    }

    public static final void updateSortName(final FolderFragment fragment) {
        fragment.updateSortNameView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_folder;
    }

    @Override
    public String getPageName() {
        return "KTFragmentFolder";
    }

    /**
     * Reloads whatever adapter the list recycler holds when the page returns; after switchAdapter
     * runs in sort type 0 the list has none, so nothing is refreshed. A null view lookup here
     * would throw.
     */
    @Override
    public void onResume() {
        super.onResume();
        KTViewRecycler list = (KTViewRecycler) this.findCachedView(ViewIds.vr_list);
        Object adapter = list.getAdapter();
        if (adapter != null) {
            ((SelectableAdapter) adapter).refresh(true);
        }
    }

    /**
     * Returns true when the press was handled here. In select mode it runs the navigation bar's
     * right-button action as if tapped. In sort type 0 with a FolderAdapter on the list, it
     * restores the folder view. Every other case goes to the base class.
     */
    @Override
    public boolean handleBackPress() {
        KTViewRecycler list = (KTViewRecycler) this.findCachedView(ViewIds.vr_list);
        Object adapter = list.getAdapter();
        if (adapter != null) {
            // 选择状态下交给导航栏右侧按钮处理
            if (((SelectableAdapter) adapter).getSelectMode()) {
                Function1<View, Unit> rightClickListener = ((KTViewNavigation) this.findCachedView(ViewIds.nb_navigation_bar))
                        .getRightClickListener();
                if (rightClickListener != null) {
                    KTViewNavigation navigation = (KTViewNavigation) this.findCachedView(ViewIds.nb_navigation_bar);
                    rightClickListener.invoke(navigation);
                }
                return true;
            }
            // 从文件夹内的列表返回到文件夹列表
            if (adapter instanceof FolderAdapter && AppSettings.instance.getSortType() == 0) {
                KTViewNavigation navigationBar = (KTViewNavigation) this.findCachedView(ViewIds.nb_navigation_bar);
                if (navigationBar != null) {
                    navigationBar.setVisibility(View.GONE);
                }
                LinearLayout sortBar = (LinearLayout) this.findCachedView(ViewIds.ly_navigation_sort);
                if (sortBar != null) {
                    sortBar.setVisibility(View.VISIBLE);
                }
                KTViewRecycler folderList = (KTViewRecycler) this.findCachedView(ViewIds.vr_folder);
                if (folderList != null) {
                    folderList.setVisibility(View.VISIBLE);
                }
                if (emptyVisible) {
                    KTViewEmpty emptyView = (KTViewEmpty) this.findCachedView(ViewIds.ve_folder_empty);
                    if (emptyView != null) {
                        emptyView.setVisibility(View.GONE);
                    }
                    // The folder list is reloaded only when the empty view was showing, so it can
                    // be replaced by fresh content.
                    this.getFolderAdapter().refresh(true);
                }
                KTViewRecycler recycler = (KTViewRecycler) this.findCachedView(ViewIds.vr_list);
                if (recycler != null) {
                    // Item decorations are removed one by one from index 0 until none remain, so
                    // the list starts bare the next time it is set up.
                    while (recycler.getItemDecorationCount() > 0) {
                        recycler.removeItemDecorationAt(0);
                    }
                    recycler.setAdapter(null);
                    recycler.setVisibility(View.GONE);
                }
                return true;
            }
        }
        return super.handleBackPress();
    }

    /**
     * Returns null when root is null, without caching anything. A cached null counts as a miss and is
     * looked up again on the next call.
     */
    public View findCachedView(final int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            // getView() is null before the fragment's view is created and after it is destroyed.
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    @Override
    public void setUserVisibleHint(final boolean isParentVisible) {
        super.setUserVisibleHint(isParentVisible);
        // When the added tab is shown, read and write storage permission is requested with
        // AdapterUpdateAction, which reruns switchAdapter. A null getActivity() throws first.
        if (isParentVisible && this.isAdded()) {

            PermissionHelper helper = PermissionHelper.INSTANCE;
            FragmentActivity activity = this.getActivity();
            if (activity == null) {
                throw new NullPointerException();
            }

            helper.requestPermission(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, new AdapterUpdateAction(this), null);
        }

    }

    /**
     * Clearing here stops views of the destroyed layout from being returned once the view is
     * recreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * The first call builds the AllMediaSource through FolderAdapterFactory; later calls return
     * that same instance.
     */
    public final AllMediaSource getFolderAdapter() {
        Lazy lazy = this.folderAdapter;

        return (AllMediaSource) lazy.getValue();
    }

    static {
        // Runs once when the class loads, so the property references, the SortTypes holder and the
        // sort labels are shared by all fragments.
        KProperty[] props = new KProperty[4];
        PropertyReference1Impl folderProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FolderFragment.class), "folderAdapter", "getFolderAdapter()Lapp/media/ui/AllMediaSource;");
        Reflection.property1(folderProperty);
        props[0] = folderProperty;
        PropertyReference1Impl timeProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FolderFragment.class), "timeAdapter", "getTimeAdapter()Lapp/media/ui/FolderAdapter;");
        Reflection.property1(timeProperty);
        props[1] = timeProperty;
        PropertyReference1Impl sizeProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FolderFragment.class), "sizeAdapter", "getSizeAdapter()Lapp/media/ui/FolderMediaSource;");
        Reflection.property1(sizeProperty);
        props[2] = sizeProperty;
        PropertyReference1Impl nameProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FolderFragment.class), "nameAdapter", "getNameAdapter()Lapp/media/ui/RecentMediaSource;");
        Reflection.property1(nameProperty);
        props[3] = nameProperty;
        properties = props;
        sortTypes = new SortTypes(null);
        sortNames = StringResources.INSTANCE.getStringArray(R.array.array_folder_sort_type);
    }

    /**
     * Only wraps the factories in lazies; no adapter exists until a view first asks for one.
     */
    public FolderFragment() {
        this.folderAdapter = LazyKt.lazy(FolderAdapterFactory.instance);
        this.timeAdapter = LazyKt.lazy(TimeAdapterFactory.instance);
        this.sizeAdapter = LazyKt.lazy(SizeAdapterFactory.instance);
        this.nameAdapter = LazyKt.lazy(NameAdapterFactory.instance);
    }

    /**
     * Stateless accessor for sortNames; the constructor argument is ignored.
     */
    public static final class SortTypes {

        public SortTypes(DefaultConstructorMarker marker) {
        }

        public final String[] getNames() {
            return FolderFragment.sortNames;
        }
    }

}
