package au.com.sollatra.environmenttoggle

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toolbar
import au.com.sollatra.environmenttoggle.model.APIData
import au.com.sollatra.environmenttoggle.model.AppEnvironment
import au.com.sollatra.environmenttoggle.model.EnvironmentData
import au.com.sollatra.environmenttoggle.model.ModuleData
import kotlin.reflect.KClass
import kotlin.reflect.full.companionObject
import kotlin.reflect.full.companionObjectInstance
import kotlin.reflect.full.createInstance
import kotlin.reflect.full.memberFunctions
import kotlin.system.exitProcess

/**
 * This class can be launched to show you all environments
 * with current selected environment and allow you to
 * switch to another environment
 */
@Suppress("NAME_SHADOWING")
internal class EnvironmentToggleActivity : Activity() {

    /* UI widgets */
    private var spinner: Spinner? = null
    private var listView: ListView? = null
    private var adapter: Adapter? = null

    /* Data */
    private var moduleList: ArrayList<ModuleData>? = null
    private var environmentSwitcherClass: KClass<*>? = null
    private var newInstance: Any? = null

    /**
     * Initialise all UI widgets
     *
     * @param context
     */
    private fun initViews(context: Context) {

        // Set Action bar
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setActionBar(toolbar)
        actionBar?.setDisplayHomeAsUpEnabled(true)

        this.spinner = findViewById<View>(R.id.spinner_environment) as Spinner
        this.listView = findViewById<View>(R.id.list_view) as ListView

        try {
            // The class is looked up by name at runtime, so it must exist under exactly this
            // package and name. createInstance needs a constructor with no required parameters.
            // Any failure lands in the catch below, and the screen stays empty.
            val clazz = Class
                    .forName("$PACKAGE_NAME.$ENVIRONMENT_TOGGLE_FILE_NAME")
                    .kotlin
            environmentSwitcherClass = clazz
            newInstance = environmentSwitcherClass?.createInstance()

            /*
             * Set up spinner to show all the Environments, and select
             * current one in spinner
             */
            setupSpinner(environmentSwitcherClass, context)

            /* Get all modules from developer and show in list view */
            moduleList =
                    environmentSwitcherClass?.memberFunctions
                            ?.find { it.name == METHOD_NAME_GET_MODULE_LIST }
                            ?.call(newInstance) as? ArrayList<ModuleData>

            // Mark current APIs to be checked
            moduleList?.forEach {
                val apiName = it.name
                // Each module's current API is read from a companion function named "get" + module
                // name + "APIData". It is called with the companion instance, this activity and
                // true, so the module name must match that function name exactly.
                val currentApiData = environmentSwitcherClass?.companionObject?.memberFunctions
                        ?.find { it.name == "get${apiName}APIData" }
                        ?.call(environmentSwitcherClass?.companionObjectInstance, this, true)
                        as? APIData
                // Found current one in all API list return by developer,
                // then set it is checked
                it.apiList.forEach {
                    // Only the API whose hostname equals the current one is marked. If no getter
                    // was found, currentApiData is null and the comparison is against null.
                    it.isChecked = (it.hostname == currentApiData?.hostname)
                }
            }

            // Init adapter and Listview
            moduleList?.let {
                this.adapter = Adapter(it)
                listView?.adapter = adapter
            }

        } catch (e: Exception) {
            Log.e(TAG, "Error: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Save current selected Environment data to Application
     *
     * @return true if save success
     */
    private fun save(): Boolean {
        val selectedEnvironment = spinner?.selectedItem as? EnvironmentData

        // Every module must have an API for the selected environment before anything is stored
        if (selectedEnvironment != null && selectedEnvironment.name != NAME_CUSTOM_ENVIRONMENT) {
            moduleList?.firstOrNull { module ->
                module.apiList.none { it.environment == selectedEnvironment.environmentType }
            }?.let { module ->
                AlertDialog.Builder(this)
                        .setPositiveButton("OK", null)
                        .setMessage("${module.name} doesn't have a ${selectedEnvironment.name} environment API")
                        .create()
                        .show()
                return false
            }
        }

        // Save current selected Environment to Application
        if (selectedEnvironment != null) {
            environmentSwitcherClass?.memberFunctions?.find {
                it.name == METHOD_NAME_SET_CURRENT_APP_ENVIRONMENT
            }?.apply {
                // The environment type is stored before any module API. Every module was checked
                // above, so the module loop below does not stop early.
                call(newInstance, this@EnvironmentToggleActivity, selectedEnvironment.environmentType)
            }
        }

        // If selected Environment is "Custom", save current selected APIs to Application,
        // otherwise save based on selected Environment APIs
        if (selectedEnvironment != null && selectedEnvironment.name != NAME_CUSTOM_ENVIRONMENT) {

            // Find current environment's API for each module
            moduleList?.forEach { module ->
                val environmentApi = module.apiList.firstOrNull {
                    // The first API whose environment equals the selected type wins, so any later
                    // API with the same environment is ignored.
                    it.environment == selectedEnvironment.environmentType
                } ?: run {
                    // Some module doesn't have related environment's API
                    AlertDialog.Builder(this)
                            .setPositiveButton("OK", null)
                            .setMessage("${module.name} doesn't have a ${selectedEnvironment.name} environment API")
                            .create()
                            .show()
                    // Not reached: every module was checked above before anything was stored.
                    // This returns from save() itself, not just the lambda, so the app is not
                    // restarted.
                    return false
                }

                environmentSwitcherClass?.memberFunctions?.find {
                    it.name == "set${module.name}APIData"
                }?.apply {
                    call(newInstance, this@EnvironmentToggleActivity, environmentApi)
                }
            }

        } else {
            // For "Custom" each module saves whichever API the user checked. If none is checked,
            // null is passed to the setter.
            moduleList?.forEach { module ->

                // Find currently selected API of one module
                val selectedApiData = module.apiList.firstOrNull { it.isChecked }

                // Save currently selected API data
                environmentSwitcherClass?.memberFunctions?.find {
                    it.name == "set${module.name}APIData"
                }?.apply {
                    call(newInstance, this@EnvironmentToggleActivity, selectedApiData)
                }

                // Get currently selected API hostname
                environmentSwitcherClass?.companionObject?.memberFunctions
                        ?.find { it.name == "get${module.name}APIHostname" }
                        ?.call(environmentSwitcherClass?.companionObjectInstance, this, true)
            }
        }

        return true
    }

    /**
     * Set up Spinner of all Environments and find current selected Environment in spinner
     *
     * @param envToggleClass
     * @param context the running application's context that read data
     */
    private fun setupSpinner(envToggleClass: KClass<*>?, context: Context) {

        val getEnvListFunction = envToggleClass?.memberFunctions?.find {
            it.name == METHOD_NAME_GET_ENVIRONMENT_LIST
        }
        val getCurrentEnvFunction = envToggleClass?.memberFunctions?.find {
            it.name == METHOD_NAME_GET_CURRENT_APP_ENVIRONMENT
        }


        // Get all data sources from developer
        val environmentList = getEnvListFunction?.call(newInstance) as? ArrayList<EnvironmentData>
                ?: arrayListOf()

        // If developer haven't added "Custom", add it for him
        if (environmentList.find { it == CUSTOM_ENVIRONMENT_DATA } == null) {
            // The check uses ==, so whether "Custom" is added only once depends on
            // EnvironmentData's equals.
            environmentList.add(CUSTOM_ENVIRONMENT_DATA)
        }

        // Get current environment type, then find it in all Environments
        val currentEnvType = getCurrentEnvFunction?.call(newInstance, context) as? String
        // The stored value is compared to environmentType.name. A null or unknown value gives -1,
        // which falls back to the first entry.
        val currentEnvironment = currentEnvType.let { type ->
            environmentList.indexOfFirst { it.environmentType.name == type }.let {
                if (it < 0) 0 else it
            }
        }

        val adapter = ArrayAdapter<EnvironmentData>(context,
                android.R.layout.simple_spinner_dropdown_item, environmentList)
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice)
        spinner?.adapter = adapter
        spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                try {
                    val selectEnvironment = parent?.getItemAtPosition(position) as? EnvironmentData
                    // The API list is only shown for "Custom". INVISIBLE keeps its layout space.
                    listView?.visibility = if (CUSTOM_ENVIRONMENT_DATA == selectEnvironment) View.VISIBLE else View.INVISIBLE
                } catch (e: Exception) {
                    Log.e(TAG, "Error: ${e.message}")
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }
        // The selection is set after the listener is attached, so the initial environment also
        // applies the list visibility.
        spinner?.setSelection(currentEnvironment)
    }

    //--------------------------------------
    // Life Cycles
    //--------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.environment_toggle_main)
        initViews(this@EnvironmentToggleActivity)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled = true
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.action_save -> {
                // The app is relaunched with its task cleared, then the process is killed. The app
                // then starts in a fresh process rather than keeping state built for the old
                // environment.
                if (save()) {  // Restart app after saving data successfully

                    // Restart app
                    val packageManager = baseContext.packageManager
                    val intent = packageManager.getLaunchIntentForPackage(baseContext.packageName)
                    intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    finish()
                    exitProcess(0)
                }
            }
            else -> handled = super.onOptionsItemSelected(item)
        }
        return handled
    }

    /**
     * A class that holds each API list from [ModuleData]
     *
     * @param apiDataList a module (e.g. "Search") list that all APIs that're under this module (e.g. "Search" module)
     */
    internal class Adapter(private val apiDataList: List<ModuleData>) : BaseAdapter() {

        override fun getCount() = apiDataList.size

        override fun getItem(position: Int) = apiDataList[position]

        override fun getItemId(position: Int) = position.toLong()

        @SuppressLint("InflateParams")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            var convertView = convertView
            val apiListData = getItem(position)

            val holder: ViewHolder

            if (convertView == null) {
                convertView = LayoutInflater.from(parent?.context)
                        .inflate(R.layout.environment_toggle_api_module_item, parent, false)

                holder = ViewHolder(convertView)
                convertView.tag = holder

            } else {

                // The tag was set to this holder when the view was first inflated.
                holder = convertView.tag as ViewHolder
            }

            holder.moduleTitle.text = apiListData.name + "\n" + apiListData.alias
            // Radio buttons are rebuilt on every bind because a recycled view still holds another
            // module's buttons.
            addAPIRadioButton(holder.radioGroup, apiListData.apiList)
            apiListData.apiList.forEachIndexed { index, apiData ->
                if (apiData.isChecked) {
                    // Child index matches the API index because addAPIRadioButton adds exactly one
                    // button per API in list order. RadioGroup gives each added child a generated
                    // id, which check() needs.
                    holder.radioGroup.check(holder.radioGroup.getChildAt(index).id)
                }
            }

            return convertView
        }

        /**
         * Add a radio button for API list of one module
         *
         * @param container radio group
         * @param apiDataList api list of related module
         */
        private fun addAPIRadioButton(container: RadioGroup, apiDataList: List<APIData>) {
            container.removeAllViews()
            apiDataList.forEach {
                val radioButton = RadioButton(container.context).apply {

                    layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    text = "${it.name}\n\n${it.hostname}\n"
                    // 1 is View.LAYOUT_DIRECTION_RTL, which puts the radio circle on the right.
                    layoutDirection = 1
                    textSize = 14.0f
                    // The checked state is written back into the shared APIData, which save()
                    // reads in the "Custom" branch. When the group checks one button and unchecks
                    // the rest, the others are set false through this same listener.
                    setOnCheckedChangeListener { _, isChecked -> it.isChecked = isChecked }
                }

                container.addView(radioButton)
            }
        }

        /**
         * A class that holds each individual module
         *
         * @param view item view holding the module name and the radio group of its APIs
         */
        class ViewHolder(view: View) {
            val moduleTitle: TextView = view.findViewById<View>(R.id.et_item_module_name) as TextView
            val radioGroup: RadioGroup = view.findViewById<View>(R.id.et_item_radio_group) as RadioGroup
        }
    }

    companion object {

        // Method names for reflection
        const val METHOD_NAME_GET_ENVIRONMENT_LIST = "getEnvironmentList"
        const val METHOD_NAME_GET_CURRENT_APP_ENVIRONMENT = "getCurrentAppEnvironment"
        const val METHOD_NAME_SET_CURRENT_APP_ENVIRONMENT = "setCurrentAppEnvironment"
        const val METHOD_NAME_GET_MODULE_LIST = "getModuleList"

        // Launch Activity
        fun launch(context: Context) {
            context.apply {
                startActivity(Intent(this, EnvironmentToggleActivity::class.java))
            }
        }

        private const val TAG = "EnvironmentToggle"
        private const val PACKAGE_NAME = "au.com.sollatra.environmenttoggle"
        private const val ENVIRONMENT_TOGGLE_FILE_NAME = "EnvironmentToggle"
        private const val NAME_CUSTOM_ENVIRONMENT = "Custom"
        private val CUSTOM_ENVIRONMENT_DATA =
                EnvironmentData(NAME_CUSTOM_ENVIRONMENT, NAME_CUSTOM_ENVIRONMENT, AppEnvironment.ENV_CUSTOM)
    }
}
