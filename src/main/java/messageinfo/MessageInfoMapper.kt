package messageinfo

/** The same mapper under the name the send and resend use cases import. */
typealias MessageInfoMapper = mapper.MessageInfoMapper
