/*
 * Exposes the protobuf file descriptor for the user-tag and link-creation messages, in both
 * ScalaPB and Java forms, built lazily from one embedded serialized descriptor. Both forms parse
 * the same ProtoBytes and resolve against the descriptors of the three files listed as
 * dependencies, so those objects are initialised first. descriptor simply returns the Java form.
 */
package sss.openstar.ui.rpc

import scalapb.Encoding

object AuthplusProto extends scalapb.GeneratedFileObject {
  lazy val dependencies: Seq[scalapb.GeneratedFileObject] = Seq(
    scalapb.options.ScalapbProto,
    com.google.protobuf.wrappers.WrappersProto,
    sss.openstar.ui.rpc.ErrorsProto
  )
  /**
   * Companion objects of the three message types this descriptor declares.
   */
  lazy val messagesCompanions: Seq[scalapb.GeneratedMessageCompanion[_ <: scalapb.GeneratedMessage]] = Seq(
    sss.openstar.ui.rpc.UserTagKey,
    sss.openstar.ui.rpc.CreateLinkMessage,
    sss.openstar.ui.rpc.CreateLinkResult
  )
  /**
   * The Base64 text is split over several lines and joined with mkString before decoding; it is
   * decoded once, on first use, and shared by both descriptor builders.
   */
  private lazy val ProtoBytes: Array[Byte] =
      Encoding.fromBase64(scala.collection.Seq(
  """Cg5hdXRocGx1cy5wcm90bxoVc2NhbGFwYi9zY2FsYXBiLnByb3RvGh5nb29nbGUvcHJvdG9idWYvd3JhcHBlcnMucHJvdG8aD
  GVycm9ycy5wcm90byKdAQoKVXNlclRhZ0tleRIdCgR1c2VyGAEgASgJQgniPwYSBHVzZXJSBHVzZXISGgoDdGFnGAIgASgJQgjiP
  wUSA3RhZ1IDdGFnEiwKCXB1YmxpY0tleRgDIAEoDEIO4j8LEglwdWJsaWNLZXlSCXB1YmxpY0tleRImCgdrZXlUeXBlGAQgASgJQ
  gziPwkSB2tleVR5cGVSB2tleVR5cGUifAoRQ3JlYXRlTGlua01lc3NhZ2USMwoHdXNlclRhZxgBIAEoCzILLlVzZXJUYWdLZXlCD
  OI/CRIHdXNlclRhZ1IHdXNlclRhZxIyCgtkZXNjcmlwdGlvbhgCIAEoCUIQ4j8NEgtkZXNjcmlwdGlvblILZGVzY3JpcHRpb24ir
  AEKEENyZWF0ZUxpbmtSZXN1bHQSHAoDdXJsGAEgASgJQgjiPwUSA3VybEgAUgN1cmwSOwoJd2hvVGFnS2V5GAIgASgLMgsuVXNlc
  lRhZ0tleUIO4j8LEgl3aG9UYWdLZXlIAFIJd2hvVGFnS2V5EjMKB3Byb2JsZW0YAyABKAsyCS5BcHBFcnJvckIM4j8JEgdwcm9ib
  GVtSABSB3Byb2JsZW1CCAoGZWl0aGVyMkgKD0F1dGhQbHVzU2VydmljZRI1CgpDcmVhdGVMaW5rEhIuQ3JlYXRlTGlua01lc3NhZ
  2UaES5DcmVhdGVMaW5rUmVzdWx0MAFCJgoTc3NzLm9wZW5zdGFyLnVpLnJwY0INQXV0aFBsdXNQcm90b1ABYgZwcm90bzM="""
      ).mkString)
  lazy val scalaDescriptor: scalapb.descriptors.FileDescriptor = {
    val scalaProto = com.google.protobuf.descriptor.FileDescriptorProto.parseFrom(ProtoBytes)
    // Mapping the dependencies to their Scala descriptors also forces those lazy values, and
    // imported types referenced in ProtoBytes resolve only through them.
    scalapb.descriptors.FileDescriptor.buildFrom(scalaProto, dependencies.map(_.scalaDescriptor))
  }
  lazy val javaDescriptor: com.google.protobuf.Descriptors.FileDescriptor = {
    val javaProto = com.google.protobuf.DescriptorProtos.FileDescriptorProto.parseFrom(ProtoBytes)
    // The Java build names the same three dependencies explicitly, in the same order as
    // dependencies.
    com.google.protobuf.Descriptors.FileDescriptor.buildFrom(javaProto, Array(
      scalapb.options.ScalapbProto.javaDescriptor,
      com.google.protobuf.wrappers.WrappersProto.javaDescriptor,
      sss.openstar.ui.rpc.ErrorsProto.javaDescriptor
    ))
  }
  def descriptor: com.google.protobuf.Descriptors.FileDescriptor = javaDescriptor
}
