/*
 * Turns a home response into MerlinHomeViewData, sending the root and each keyed child through the
 * shared ChildDataMapper. map maps the navigation bars and children, flattens the root into
 * layouts and injects ad metadata into them. It then picks the native bar, collects stack sections
 * and attaches form managers to the result.
 */
package app.merlin4

import au.com.sollatra.basemodule.util.mapNavigationBars
import au.com.sollatra.buyingmodule.ui.merlin.MerlinNavigationBarMapper
import au.com.sollatra.buyingmodule.ui.merlin.home.model.MerlinHomeViewData
import app.ads.support.AdMetadataInjector
import merlinhome.HomeResponse
import app.layout.LayoutTranslator
import app.navbar2.NavigationBarMapper as NativeNavBarMapper
import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.form.FormTreeWalker
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import com.sollatra.torq_android_shared.widget.stacksection.TQStackSectionViewData
import metadata.mapper.MetaDataMapper
import navigation.mapper.NavigationBarMapper

class MerlinHomeMapper(
    private val managerMapper: ChildDataMapper,
    private val metaDataMapper: MetaDataMapper,
    private val nativeNavBarMapper: NativeNavBarMapper,
    private val navigationBarMapper: NavigationBarMapper,
    firebaseInstance: String,
) {

    init {
        // Runs at construction, so the ad unit id is set before any map or buildPartials call.
        managerMapper.setAdUnitId(firebaseInstance)
    }

    fun map(data: HomeResponse?): MerlinHomeViewData? {

        // A null response returns before any mapper state is touched.
        if (data == null) return null

        // Set on every call, before navigationBarMapper is handed to mapNavigationBars below.
        navigationBarMapper.typeResolver = managerMapper

        val merlinNavigationBars = data.navigationBars?.let {
            it.mapNavigationBars(navigationBarMapper)
        }

        val children = hashMapOf<String, TQTypeBase>()

        // Keys whose child maps to null are dropped, so {a to mapped, b to null} keeps only a.
        data.childData?.mapValues {
            managerMapper.mapChild(it.value)
        }?.forEach {
            if (it.value != null) {
                children[it.key] = it.value!!
            }
        }

        val root = managerMapper.mapChild(data.root)

        // Layouts come from the root alone; the keyed children only feed the partial views.
        val layouts = LayoutTranslator.flatten(root)

        //inject ad metadata
        AdMetadataInjector.injectIntoChildren(layouts, data.metaData ?: emptyList())

        // Only the first bar whose variant is exactly "native" is used; with none, null is passed.
        val nativeNavBar = data.navigationBars?.firstOrNull {
            it.variant == "native"
        }
        val navbarPair = nativeNavBarMapper.mapNavigationBar(nativeNavBar)

        // Stays true unless a stack root has a child that is not a section; one such child makes
        // stackChildren null. A non-stack root leaves it true with an empty list.
        var stackSections = true

        val stackChildren = mutableListOf<TQStackSectionViewData>().apply {
            if (root is TQStackViewData) {
                root.childrenList.forEach {
                    if (it is TQStackSectionViewData) {
                        this.add(it)
                    } else {
                        stackSections = false
                    }
                }
            }
        }

        // metaData stays null when the response has none, though the injection above used an empty
        // list.
        return MerlinHomeViewData(
            root = root,
            children = layouts.toMutableList(),
            partials = MerlinNavigationBarMapper.toPartialViews(children, merlinNavigationBars),
            nativeNavigationBars = merlinNavigationBars,
            metaData = data.metaData?.mapNotNull {
                metaDataMapper.map(it)
            },
            stackChildren = if (stackSections) stackChildren else null,
            v5NavBar = navbarPair?.first,
            actionMap = navbarPair?.second
        ).apply {
            FormTreeWalker.attachFormManagers(this)
        }
    }

    fun buildPartials(partials: HashMap<String, TQChildData>?): HashMap<String, TQPartialViewData> {
        return MerlinNavigationBarMapper.toPartialViewMap(partials, managerMapper)
    }

}
