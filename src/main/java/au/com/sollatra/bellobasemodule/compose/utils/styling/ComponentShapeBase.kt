package au.com.sollatra.bellobasemodule.compose.utils.styling


/**
 * The shape of a component's background and border; see [RoundCornerComponentShape] and
 * [PercentComponentShape].
 */
abstract class ComponentShape
