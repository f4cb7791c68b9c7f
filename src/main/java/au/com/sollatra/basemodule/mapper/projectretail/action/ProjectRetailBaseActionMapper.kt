package au.com.sollatra.basemodule.mapper.projectretail.action

/** The project-retail action mapper, under the package the detail mappers import it from. */
typealias ProjectRetailBaseActionMapper = au.com.sollatra.basemodule.retail.action.mapper.ProjectRetailBaseActionMapper
