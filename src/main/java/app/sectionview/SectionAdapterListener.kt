package app.sectionview

import app.globalsell.callback.ActionHandler

/**
 * Listener of a section list's adapter: each section view reports its action through
 * setSectionViewActions, and the screen holding the list carries it out. The stock detail screen
 * hands this same listener to sections that take an ActionHandler, so it is one.
 */
interface SectionAdapterListener : ActionHandler
