/*
 * A static holder for one shared UiService. setService must run before getService, or the lateinit
 * read throws. A later setService call replaces the service.
 */
package ui.service

class UiServiceHolder {
    companion object {
        private lateinit var uiService: UiService

        fun getService(): UiService {
            return uiService
        }

        fun setService(service: UiService) {
            uiService = service
        }
    }
}
