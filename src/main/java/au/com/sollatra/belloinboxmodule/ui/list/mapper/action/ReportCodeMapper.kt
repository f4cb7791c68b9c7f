package au.com.sollatra.belloinboxmodule.ui.list.mapper.action

/**
 * Maps the reason codes a conversation can be reported with for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * the bello list and chat screens call it.
 */
class ReportCodeMapper(
    private val optionCodeMapper: OptionCodeMapper,
)
