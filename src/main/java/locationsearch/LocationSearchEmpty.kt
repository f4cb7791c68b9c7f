/*
 * Member-less marker class, used as the type of the item selection tracking field in
 * LocationSearchResponseData.
 */
package locationsearch

class LocationSearchEmpty
