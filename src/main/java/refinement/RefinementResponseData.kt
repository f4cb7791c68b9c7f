package refinement

/** The refinement endpoint's answer (RetailApi.getRefinements); no reader in the tree reads a field of it yet. */
class RefinementResponseData
