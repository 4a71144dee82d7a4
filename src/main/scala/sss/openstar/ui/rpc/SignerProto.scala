/*
 * Holds the protobuf file description for the signer messages and service as base64 text, and
 * builds it lazily in both ScalaPB and Java descriptor forms. Both forms parse the same decoded
 * bytes and link them against the descriptors of the three imported files, so those files must be
 * loadable first. The listed message companions tie each signer message type to this file.
 */
package sss.openstar.ui.rpc

object SignerProto extends _root_.scalapb.GeneratedFileObject {
  lazy val dependencies: Seq[_root_.scalapb.GeneratedFileObject] = Seq(
    scalapb.options.ScalapbProto,
    com.google.protobuf.wrappers.WrappersProto,
    sss.openstar.ui.rpc.ErrorsProto
    )
  lazy val messagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_ <: _root_.scalapb.GeneratedMessage]] = Seq(
    sss.openstar.ui.rpc.AllSignersMessage,
    sss.openstar.ui.rpc.UserMessage,
    sss.openstar.ui.rpc.ResultAllSignerDescriptors,
    sss.openstar.ui.rpc.ResultSignerDetails,
    sss.openstar.ui.rpc.SignerDescriptor,
    sss.openstar.ui.rpc.ResultUserSignersDetails
    )
  /**
   * The base64 chunks are joined with mkString before decoding, so where the text is split into
   * lines has no meaning; decoding happens once, on first access, and yields a serialized
   * FileDescriptorProto.
   */
  private lazy val ProtoBytes: Array[Byte] = _root_.scalapb.Encoding.fromBase64(scala.collection.immutable.Seq(
  """CgxzaWduZXIucHJvdG8aFXNjYWxhcGIvc2NhbGFwYi5wcm90bxoeZ29vZ2xlL3Byb3RvYnVmL3dyYXBwZXJzLnByb3RvGgxlc
  nJvcnMucHJvdG8iEwoRQWxsU2lnbmVyc01lc3NhZ2UiLAoLVXNlck1lc3NhZ2USHQoEdXNlchgBIAEoCUIJ4j8GEgR1c2VyUgR1c
  2VyImMKGlJlc3VsdEFsbFNpZ25lckRlc2NyaXB0b3JzEkUKC2Rlc2NyaXB0b3JzGAIgAygLMhEuU2lnbmVyRGVzY3JpcHRvckIQ4
  j8NEgtkZXNjcmlwdG9yc1ILZGVzY3JpcHRvcnMizgEKE1Jlc3VsdFNpZ25lckRldGFpbHMSIwoGbm9kZUlkGAEgASgJQgviPwgSB
  m5vZGVJZFIGbm9kZUlkEiYKB25vZGVUYWcYAiABKAlCDOI/CRIHbm9kZVRhZ1IHbm9kZVRhZxIwCgRkZXNjGAMgASgLMhEuU2lnb
  mVyRGVzY3JpcHRvckIJ4j8GEgRkZXNjUgRkZXNjEjgKDWV4dGVybmFsS2V5SWQYBCABKAlCEuI/DxINZXh0ZXJuYWxLZXlJZFINZ
  Xh0ZXJuYWxLZXlJZCLlAQoQU2lnbmVyRGVzY3JpcHRvchImCgdrZXlUeXBlGAEgASgJQgziPwkSB2tleVR5cGVSB2tleVR5cGUSO
  AoNc2VjdXJpdHlMZXZlbBgCIAEoBUIS4j8PEg1zZWN1cml0eUxldmVsUg1zZWN1cml0eUxldmVsEi8KCnNpZ25lclR5cGUYAyABK
  AlCD+I/DBIKc2lnbmVyVHlwZVIKc2lnbmVyVHlwZRI+Cg9pbnRlcmFjdGlvblR5cGUYBCABKAlCFOI/ERIPaW50ZXJhY3Rpb25Ue
  XBlUg9pbnRlcmFjdGlvblR5cGUiWAoYUmVzdWx0VXNlclNpZ25lcnNEZXRhaWxzEjwKB2RldGFpbHMYAiADKAsyFC5SZXN1bHRTa
  WduZXJEZXRhaWxzQgziPwkSB2RldGFpbHNSB2RldGFpbHMyhgEKDVNpZ25lclNlcnZpY2USNgoLVXNlclNpZ25lcnMSDC5Vc2VyT
  WVzc2FnZRoZLlJlc3VsdFVzZXJTaWduZXJzRGV0YWlscxI9CgpBbGxTaWduZXJzEhIuQWxsU2lnbmVyc01lc3NhZ2UaGy5SZXN1b
  HRBbGxTaWduZXJEZXNjcmlwdG9yc0IkChNzc3Mub3BlbnN0YXIudWkucnBjQgtTaWduZXJQcm90b1ABYgZwcm90bzM="""
      ).mkString)
  lazy val scalaDescriptor: _root_.scalapb.descriptors.FileDescriptor = {
    val scalaProto = com.google.protobuf.descriptor.FileDescriptorProto.parseFrom(ProtoBytes)
    // Reading scalaDescriptor from each dependency forces those descriptors first, because
    // buildFrom needs them to resolve types this file refers to from its imports.
    _root_.scalapb.descriptors.FileDescriptor.buildFrom(scalaProto, dependencies.map(_.scalaDescriptor))
  }
  lazy val javaDescriptor: com.google.protobuf.Descriptors.FileDescriptor = {
    val javaProto = com.google.protobuf.DescriptorProtos.FileDescriptorProto.parseFrom(ProtoBytes)
    // This array repeats the dependencies list in Java form rather than deriving it, so an added
    // or removed import has to be changed in both places.
    com.google.protobuf.Descriptors.FileDescriptor.buildFrom(javaProto, _root_.scala.Array(
      scalapb.options.ScalapbProto.javaDescriptor,
      com.google.protobuf.wrappers.WrappersProto.javaDescriptor,
      sss.openstar.ui.rpc.ErrorsProto.javaDescriptor
    ))
  }
  /**
   * Returns the same lazily built Java descriptor on every call rather than building a new one.
   */
  def descriptor: com.google.protobuf.Descriptors.FileDescriptor = javaDescriptor
}
