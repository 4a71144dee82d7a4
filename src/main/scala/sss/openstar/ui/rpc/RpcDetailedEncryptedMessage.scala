/*
 * Defines an immutable protobuf message holding an optional amount, recipient strings, a body,
 * attached files, read receipts, child ids and a guid, together with its companion, which reads it
 * from the wire. Byte counts from __computeSerializedSize are memoized and must match exactly what
 * writeTo emits, because parent messages write serializedSize as a length prefix before calling
 * writeTo. parseFrom is the inverse of writeTo: it dispatches on each wire tag and accumulates
 * repeated fields in builders. Descriptor-based access (getField, messageReads) and lenses give
 * generic and functional ways to read and rebuild the same seven fields.
 */
package sss.openstar.ui.rpc

@SerialVersionUID(0L)
final case class RpcDetailedEncryptedMessage(
    amountOpt: _root_.scala.Option[_root_.scala.Long] = None,
    tos: _root_.scala.Seq[_root_.scala.Predef.String] =
      _root_.scala.Seq.empty,
    body: _root_.scala.Predef.String = "",
    files: _root_.scala.Seq[sss.openstar.ui.rpc.FileData] =
      _root_.scala.Seq.empty,
    readReceipts: _root_.scala.Seq[sss.openstar.ui.rpc.ReadReceipt] =
      _root_.scala.Seq.empty,
    children: _root_.scala.Seq[_root_.scala.Long] =
      _root_.scala.Seq.empty,
    guid: _root_.com.google.protobuf.ByteString =
      _root_.com.google.protobuf.ByteString.EMPTY,
    unknownFields: _root_.scalapb.UnknownFieldSet =
      _root_.scalapb.UnknownFieldSet.empty
) extends scalapb.GeneratedMessage
    with scalapb.lenses.Updatable[RpcDetailedEncryptedMessage] {
  // Packed size of the children field, cached on first use
  private[this] def childrenSerializedSize: _root_.scala.Int = {
    // Zero doubles as the "not computed" marker, so an empty children list is recomputed on every
    // call. A non-empty list always sums to at least one byte per element, so its cached value is
    // never zero.
    if (__childrenSerializedSizeField == 0) __childrenSerializedSizeField = {
      var __s: _root_.scala.Int = 0
      // Each int64 is a varint: 1 takes one byte, 300 takes two, and any negative value takes ten.
      // For children = [1, 300] this gives a sum of 3.
      children.foreach(__i =>
        __s += _root_.com.google.protobuf.CodedOutputStream.computeInt64SizeNoTag(__i)
      )
      __s
    }
    __childrenSerializedSizeField
  }
  /**
   * Both caches are transient, so a deserialized Java copy starts at zero and recomputes.
   * Concurrent first calls just compute the same value twice.
   */
  @transient
  private[this] var __childrenSerializedSizeField: _root_.scala.Int = 0
  @transient
  private[this] var __serializedSizeMemoized: _root_.scala.Int = 0
  /**
   * Sums the encoded size of every field writeTo emits, in the same order and under the same
   * emptiness conditions. If the two diverge, length prefixes written by enclosing messages become
   * wrong.
   */
  private[this] def __computeSerializedSize(): _root_.scala.Int = {
    var __size = 0
    // amountOpt is an embedded Int64Value message, costing one tag byte, a length varint and the
    // payload. It is counted whenever it is present, even when the wrapped value maps to a
    // default.
    if (amountOpt.isDefined) {
      val __value = RpcDetailedEncryptedMessage._typemapper_amountOpt
        .toBase(amountOpt.get)
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream
        .computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
    }
    tos.foreach { __item =>
      val __value = __item
      // computeStringSize includes the tag byte. Empty strings are still counted because every
      // element of a repeated field is written.
      __size += _root_.com.google.protobuf.CodedOutputStream
        .computeStringSize(4, __value)
    };

    {
      val __value = body
      // Proto3 scalar rule: an empty body is omitted entirely. For example, body "hi" costs 1 tag
      // + 1 length + 2 bytes, which is 4.
      if (!__value.isEmpty) {
        __size += _root_.com.google.protobuf.CodedOutputStream
          .computeStringSize(5, __value)
      }
    }
    files.foreach { __item =>
      val __value = __item
      // Each file is framed like amountOpt: one tag byte, the length varint, then the nested
      // message's own memoized size.
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream
        .computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
    }
    readReceipts.foreach { __item =>
      val __value = __item
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream
        .computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
    }
    // Packed encoding: a single tag, one length varint, then all values back to back. For [1, 300]
    // that is 1 + 1 + 3 = 5 bytes, and an empty list costs nothing.
    if (children.nonEmpty) {
      val __localsize = childrenSerializedSize
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream
        .computeUInt32SizeNoTag(__localsize) + __localsize
    };
    {
      val __value = guid
      if (!__value.isEmpty) {
        __size += _root_.com.google.protobuf.CodedOutputStream
          .computeBytesSize(9, __value)
      }
    }
    // Unknown fields kept from parsing are counted so that they round-trip on rewrite.
    __size += unknownFields.serializedSize
    __size
  }
  // The memoized value is stored plus one so that zero means "not yet computed"
  override def serializedSize: _root_.scala.Int = {
    var __size = __serializedSizeMemoized
    if (__size == 0) {
      __size = __computeSerializedSize() + 1
      __serializedSizeMemoized = __size
    }
    __size - 1
  }
  /**
   * Writes fields in ascending field-number order, skipping the same defaults that
   * __computeSerializedSize skips.
   */
  def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): Unit = {
    amountOpt.foreach { __v =>
      val __m =
        RpcDetailedEncryptedMessage._typemapper_amountOpt.toBase(__v)
      // Tag for field 2 with wire type 2 (length-delimited). The length must come before the
      // nested bytes, hence the serializedSize call.
      _output__.writeTag(2, 2)
      _output__.writeUInt32NoTag(__m.serializedSize)
      __m.writeTo(_output__)
    }
    tos.foreach { __v =>
      val __m = __v
      _output__.writeString(4, __m)
    };
    {
      val __v = body
      if (!__v.isEmpty) {
        _output__.writeString(5, __v)
      }
    }
    files.foreach { __v =>
      val __m = __v
      _output__.writeTag(6, 2)
      _output__.writeUInt32NoTag(__m.serializedSize)
      __m.writeTo(_output__)
    }
    readReceipts.foreach { __v =>
      val __m = __v
      _output__.writeTag(7, 2)
      _output__.writeUInt32NoTag(__m.serializedSize)
      __m.writeTo(_output__)
    }
    if (children.nonEmpty) {
      _output__.writeTag(8, 2)
      // Reuses the cached packed size so the prefix equals the bytes the following loop writes.
      _output__.writeUInt32NoTag(childrenSerializedSize)
      children.foreach(_output__.writeInt64NoTag)
    };
    {
      val __v = guid
      if (!__v.isEmpty) {
        _output__.writeBytes(9, __v)
      }
    }
    // Appended last, so fields that were unrecognized when parsed are written back unchanged.
    unknownFields.writeTo(_output__)
  }
  /**
   * When amountOpt is absent, returns whatever the type mapper yields for an empty Int64Value. The
   * caller cannot tell that apart from an explicitly stored equal value; check amountOpt for
   * presence.
   */
  def getAmountOpt: _root_.scala.Long =
    amountOpt.getOrElse(
      RpcDetailedEncryptedMessage._typemapper_amountOpt
        .toCustom(_root_.com.google.protobuf.wrappers.Int64Value.defaultInstance)
    )
  def clearAmountOpt: RpcDetailedEncryptedMessage = copy(amountOpt = None)
  def withAmountOpt(__v: _root_.scala.Long): RpcDetailedEncryptedMessage =
    // Option of a Long is always Some, so this always marks the amount as present.
    copy(amountOpt = Option(__v))
  def clearTos = copy(tos = _root_.scala.Seq.empty)
  def addTos(__vs: _root_.scala.Predef.String*): RpcDetailedEncryptedMessage =
    addAllTos(__vs)
  /**
   * Returns a new message with the values appended after the existing ones; the receiver is left
   * unchanged.
   */
  def addAllTos(
      __vs: _root_.scala.collection.Iterable[_root_.scala.Predef.String]
  ): RpcDetailedEncryptedMessage = copy(tos = tos ++ __vs)
  def withTos(
      __v: _root_.scala.Seq[_root_.scala.Predef.String]
  ): RpcDetailedEncryptedMessage = copy(tos = __v)
  def withBody(__v: _root_.scala.Predef.String): RpcDetailedEncryptedMessage =
    copy(body = __v)
  def clearFiles = copy(files = _root_.scala.Seq.empty)
  def addFiles(__vs: sss.openstar.ui.rpc.FileData*): RpcDetailedEncryptedMessage =
    addAllFiles(__vs)
  def addAllFiles(
      __vs: _root_.scala.collection.Iterable[sss.openstar.ui.rpc.FileData]
  ): RpcDetailedEncryptedMessage = copy(files = files ++ __vs)
  def withFiles(
      __v: _root_.scala.Seq[sss.openstar.ui.rpc.FileData]
  ): RpcDetailedEncryptedMessage = copy(files = __v)
  def clearReadReceipts = copy(readReceipts = _root_.scala.Seq.empty)
  def addReadReceipts(
      __vs: sss.openstar.ui.rpc.ReadReceipt*
  ): RpcDetailedEncryptedMessage = addAllReadReceipts(__vs)
  def addAllReadReceipts(
      __vs: _root_.scala.collection.Iterable[sss.openstar.ui.rpc.ReadReceipt]
  ): RpcDetailedEncryptedMessage = copy(readReceipts = readReceipts ++ __vs)
  def withReadReceipts(
      __v: _root_.scala.Seq[sss.openstar.ui.rpc.ReadReceipt]
  ): RpcDetailedEncryptedMessage = copy(readReceipts = __v)
  def clearChildren = copy(children = _root_.scala.Seq.empty)
  def addChildren(__vs: _root_.scala.Long*): RpcDetailedEncryptedMessage =
    addAllChildren(__vs)
  def addAllChildren(
      __vs: _root_.scala.collection.Iterable[_root_.scala.Long]
  ): RpcDetailedEncryptedMessage = copy(children = children ++ __vs)
  def withChildren(
      __v: _root_.scala.Seq[_root_.scala.Long]
  ): RpcDetailedEncryptedMessage = copy(children = __v)
  def withGuid(__v: _root_.com.google.protobuf.ByteString): RpcDetailedEncryptedMessage =
    copy(guid = __v)
  def withUnknownFields(
      __v: _root_.scalapb.UnknownFieldSet
  ): RpcDetailedEncryptedMessage =
    copy(unknownFields = __v)
  def discardUnknownFields: RpcDetailedEncryptedMessage =
    copy(unknownFields = _root_.scalapb.UnknownFieldSet.empty)
  /**
   * Returns raw Scala values, with null standing for an absent amount, an empty body or an empty
   * guid. Numbers other than 2 and 4 to 9 throw a MatchError.
   */
  def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any =
    (__fieldNumber: @_root_.scala.unchecked) match {
      case 2 => amountOpt.map(RpcDetailedEncryptedMessage._typemapper_amountOpt.toBase).orNull
      case 4 => tos
      case 5 => {
        val __t = body
        if (__t != "") __t else null
      }
      case 6 => files
      case 7 => readReceipts
      case 8 => children
      case 9 => {
        val __t = guid
        if (__t != _root_.com.google.protobuf.ByteString.EMPTY) __t else null
      }
    }
  def getField(
      __field: _root_.scalapb.descriptors.FieldDescriptor
  ): _root_.scalapb.descriptors.PValue = {
    // Rejects descriptors from any other message type before matching on the number alone.
    require(__field.containingMessage eq companion.scalaDescriptor)
    (__field.number: @_root_.scala.unchecked) match {
      case 2 =>
        amountOpt
          .map(
            x =>
                RpcDetailedEncryptedMessage._typemapper_amountOpt.toBase(x).toPMessage
          )
          .getOrElse(_root_.scalapb.descriptors.PEmpty)
      case 4 =>
        _root_.scalapb.descriptors.PRepeated(tos.iterator.map(_root_.scalapb.descriptors.PString(_)).toVector)
      // Unlike getFieldByNumber, an empty body is returned as an empty PString rather than as an
      // empty value.
      case 5 => _root_.scalapb.descriptors.PString(body)
      case 6 =>
        _root_.scalapb.descriptors.PRepeated(files.iterator.map(_.toPMessage).toVector)
      case 7 =>
        _root_.scalapb.descriptors.PRepeated(readReceipts.iterator.map(_.toPMessage).toVector)
      case 8 =>
        _root_.scalapb.descriptors.PRepeated(children.iterator.map(_root_.scalapb.descriptors.PLong(_)).toVector)
      case 9 => _root_.scalapb.descriptors.PByteString(guid)
    }
  }
  def toProtoString: _root_.scala.Predef.String = _root_.scalapb.TextFormat.printToUnicodeString(this)
  def companion: sss.openstar.ui.rpc.RpcDetailedEncryptedMessage.type = sss.openstar.ui.rpc.RpcDetailedEncryptedMessage
}

object RpcDetailedEncryptedMessage extends scalapb.GeneratedMessageCompanion[sss.openstar.ui.rpc.RpcDetailedEncryptedMessage] {
  implicit def messageCompanion
      : scalapb.GeneratedMessageCompanion[sss.openstar.ui.rpc.RpcDetailedEncryptedMessage] =
    this
  /**
   * Reads tags until readTag returns 0, which marks the end of input or of a pushed limit. Each
   * tag is the field number shifted left by 3, or-ed with the wire type.
   */
  def parseFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream)
      : sss.openstar.ui.rpc.RpcDetailedEncryptedMessage = {
    var __amountOpt: _root_.scala.Option[_root_.scala.Long] = None
    val __tos
        : _root_.scala.collection.immutable.VectorBuilder[_root_.scala.Predef.String] =
      new _root_.scala.collection.immutable.VectorBuilder[_root_.scala.Predef.String]
    var __body: _root_.scala.Predef.String = ""
    val __files
        : _root_.scala.collection.immutable.VectorBuilder[sss.openstar.ui.rpc.FileData] =
      new _root_.scala.collection.immutable.VectorBuilder[sss.openstar.ui.rpc.FileData]
    val __readReceipts
        : _root_.scala.collection.immutable.VectorBuilder[sss.openstar.ui.rpc.ReadReceipt] =
      new _root_.scala.collection.immutable.VectorBuilder[sss.openstar.ui.rpc.ReadReceipt]
    val __children
        : _root_.scala.collection.immutable.VectorBuilder[_root_.scala.Long] =
      new _root_.scala.collection.immutable.VectorBuilder[_root_.scala.Long]
    var __guid: _root_.com.google.protobuf.ByteString =
      _root_.com.google.protobuf.ByteString.EMPTY
    // Created only when an unknown tag appears, so messages without extras share
    // UnknownFieldSet.empty.
    var `_unknownFields__`: _root_.scalapb.UnknownFieldSet.Builder = null
    var _done__ = false
    while (!_done__) {
      val _tag__ = _input__.readTag()
      _tag__ match {
        case 0 => _done__ = true
        // 18 is field 2 with wire type 2. If the field occurs more than once, the earlier value is
        // converted back to Int64Value and the new bytes are merged into it, as protobuf merge
        // rules require.
        case 18 =>
          __amountOpt = Option(
            _root_.sss.openstar.ui.rpc.RpcDetailedEncryptedMessage._typemapper_amountOpt.toCustom(
              __amountOpt
                .map(
                  x =>
                    _root_.sss.openstar.ui.rpc.RpcDetailedEncryptedMessage._typemapper_amountOpt
                      .toBase(x)
                )
                .fold(
                  _root_.scalapb.LiteParser.readMessage[_root_.com.google.protobuf.wrappers.Int64Value](_input__)
                )(
                  _root_.scalapb.LiteParser
                    .readMessage[_root_.com.google.protobuf.wrappers.Int64Value](_input__, _)
                )
            )
          )
        // 34 is field 4, length-delimited. Each occurrence appends one recipient, and bytes that
        // are not valid UTF-8 are rejected.
        case 34 =>
          __tos += _input__.readStringRequireUtf8()
        case 42 =>
          // A repeated body tag simply replaces the previous value: last one wins.
          __body = _input__.readStringRequireUtf8()
        case 50 =>
          __files.+=(
            _root_.scalapb.LiteParser.readMessage[sss.openstar.ui.rpc.FileData](_input__)
          )
        case 58 =>
          __readReceipts.+=(
            _root_.scalapb.LiteParser.readMessage[sss.openstar.ui.rpc.ReadReceipt](_input__)
          )
        // 64 is field 8 with wire type 0, an unpacked single varint. Both this form and the packed
        // form below are accepted.
        case 64 =>
          __children += _input__.readInt64()
        // 66 is field 8 packed: a length, then varints read until the pushed limit is used up.
        // popLimit restores the outer boundary so parsing can continue after the block.
        case 66 => {
          val length = _input__.readRawVarint32()
          val oldLimit = _input__.pushLimit(length)
          while (_input__.getBytesUntilLimit > 0) {
            __children += _input__.readInt64()
          }
          _input__.popLimit(oldLimit)
        }
        // 74 is field 9 as raw bytes; a later occurrence overwrites the earlier one.
        case 74 =>
          __guid = _input__.readBytes()
        // Any other tag, including ones with unexpected wire types for known fields, is preserved
        // rather than dropped.
        case tag =>
          if (_unknownFields__ == null) {
            _unknownFields__ = new _root_.scalapb.UnknownFieldSet.Builder()
          }
          _unknownFields__.parseField(tag, _input__)
      }
    }
    sss.openstar.ui.rpc.RpcDetailedEncryptedMessage(
      amountOpt = __amountOpt,
      tos = __tos.result(),
      body = __body,
      files = __files.result(),
      readReceipts = __readReceipts.result(),
      children = __children.result(),
      guid = __guid,
      unknownFields = if (_unknownFields__ == null) _root_.scalapb.UnknownFieldSet.empty
      else _unknownFields__.result()
    )
  }
  /**
   * Builds a message from a descriptor-level PMessage. Absent keys fall back to the same defaults
   * as the constructor, and anything that is not a PMessage throws.
   */
  implicit def messageReads
      : _root_.scalapb.descriptors.Reads[sss.openstar.ui.rpc.RpcDetailedEncryptedMessage] =
    _root_.scalapb.descriptors.Reads {
      case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
        require(
          __fieldsMap.keys.forall(_.containingMessage eq scalaDescriptor),
          "FieldDescriptor does not match message type."
        )
        sss.openstar.ui.rpc.RpcDetailedEncryptedMessage(
          amountOpt = __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(2).get)
            .flatMap(_.as[_root_.scala.Option[_root_.com.google.protobuf.wrappers.Int64Value]])
            .map(sss.openstar.ui.rpc.RpcDetailedEncryptedMessage._typemapper_amountOpt.toCustom),
          tos = __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(4).get)
            .map(_.as[_root_.scala.Seq[_root_.scala.Predef.String]])
            .getOrElse(_root_.scala.Seq.empty),
          body = __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(5).get)
            .map(_.as[_root_.scala.Predef.String])
            .getOrElse(""),
          files = __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(6).get)
            .map(_.as[_root_.scala.Seq[sss.openstar.ui.rpc.FileData]])
            .getOrElse(_root_.scala.Seq.empty),
          readReceipts = __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(7).get)
            .map(_.as[_root_.scala.Seq[sss.openstar.ui.rpc.ReadReceipt]])
            .getOrElse(_root_.scala.Seq.empty),
          children = __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(8).get)
            .map(_.as[_root_.scala.Seq[_root_.scala.Long]])
            .getOrElse(_root_.scala.Seq.empty),
          guid = __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(9).get)
            .map(_.as[_root_.com.google.protobuf.ByteString])
            .getOrElse(_root_.com.google.protobuf.ByteString.EMPTY)
        )
      case _ =>
        throw new RuntimeException("Expected PMessage")
    }
  /**
   * Both descriptor lookups use the same message index in BridgeProto, so the two must stay in
   * step.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor =
    sss.openstar.ui.rpc.BridgeProto.javaDescriptor.getMessageTypes.get(87)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor =
    sss.openstar.ui.rpc.BridgeProto.scalaDescriptor.messages(87)
  /**
   * Only fields 2, 6 and 7 hold nested messages; any other number throws a MatchError.
   */
  def messageCompanionForFieldNumber(
      __number: _root_.scala.Int
  ): _root_.scalapb.GeneratedMessageCompanion[_] = {
    var __out: _root_.scalapb.GeneratedMessageCompanion[_] = null
    (__number: @_root_.scala.unchecked) match {
      case 2 => __out = _root_.com.google.protobuf.wrappers.Int64Value
      case 6 => __out = sss.openstar.ui.rpc.FileData
      case 7 => __out = sss.openstar.ui.rpc.ReadReceipt
    }
    __out
  }
  lazy val nestedMessagesCompanions
      : Seq[_root_.scalapb.GeneratedMessageCompanion[_ <: _root_.scalapb.GeneratedMessage]] =
    Seq.empty
  /**
   * The message has no enum fields, so every lookup throws.
   */
  def enumCompanionForFieldNumber(
      __fieldNumber: _root_.scala.Int
  ): _root_.scalapb.GeneratedEnumCompanion[_] =
    throw new MatchError(__fieldNumber)
  lazy val defaultInstance = sss.openstar.ui.rpc.RpcDetailedEncryptedMessage(
    amountOpt = _root_.scala.None,
    tos = _root_.scala.Seq.empty,
    body = "",
    files = _root_.scala.Seq.empty,
    readReceipts = _root_.scala.Seq.empty,
    children = _root_.scala.Seq.empty,
    guid = _root_.com.google.protobuf.ByteString.EMPTY
  )
  /**
   * Lens accessors for composing updates on nested copies. Each setter goes through copy, so the
   * remaining fields are kept.
   */
  implicit class RpcDetailedEncryptedMessageLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB, sss.openstar.ui.rpc.RpcDetailedEncryptedMessage])
      extends _root_.scalapb.lenses.ObjectLens[UpperPB, sss.openstar.ui.rpc.RpcDetailedEncryptedMessage](_l) {
    def amountOpt: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Long] =
      // The getter reports the default when the amount is absent, and the setter always stores
      // Some. Reading then writing back therefore turns an absent amount into a present one; use
      // optionalAmountOpt to keep absence.
      field(_.getAmountOpt)((c_, f_) => c_.copy(amountOpt = _root_.scala.Option(f_)))
    def optionalAmountOpt: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Option[_root_.scala.Long]] =
      field(_.amountOpt)((c_, f_) => c_.copy(amountOpt = f_))
    def tos: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Seq[_root_.scala.Predef.String]] =
      field(_.tos)((c_, f_) => c_.copy(tos = f_))
    def body: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Predef.String] =
      field(_.body)((c_, f_) => c_.copy(body = f_))
    def files: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Seq[sss.openstar.ui.rpc.FileData]] =
      field(_.files)((c_, f_) => c_.copy(files = f_))
    def readReceipts: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Seq[sss.openstar.ui.rpc.ReadReceipt]] =
      field(_.readReceipts)((c_, f_) => c_.copy(readReceipts = f_))
    def children
        : _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Seq[_root_.scala.Long]] =
      field(_.children)((c_, f_) => c_.copy(children = f_))
    def guid: _root_.scalapb.lenses.Lens[UpperPB, _root_.com.google.protobuf.ByteString] =
      field(_.guid)((c_, f_) => c_.copy(guid = f_))
  }
  final val AMOUNTOPT_FIELD_NUMBER = 2
  final val TOS_FIELD_NUMBER = 4
  final val BODY_FIELD_NUMBER = 5
  final val FILES_FIELD_NUMBER = 6
  final val READRECEIPTS_FIELD_NUMBER = 7
  final val CHILDREN_FIELD_NUMBER = 8
  final val GUID_FIELD_NUMBER = 9
  /**
   * Converts between the wire wrapper Int64Value and Long, resolved implicitly once. It is used by
   * the size, write, parse, getter and descriptor paths, so all of them agree on the conversion.
   */
  @transient private[rpc] val _typemapper_amountOpt
      : _root_.scalapb.TypeMapper[_root_.com.google.protobuf.wrappers.Int64Value, _root_.scala.Long] =
    implicitly[_root_.scalapb.TypeMapper[_root_.com.google.protobuf.wrappers.Int64Value, _root_.scala.Long]]
  /**
   * Positional factory for all seven fields; unknownFields is left at its empty default.
   */
  def of(
      amountOpt: _root_.scala.Option[_root_.scala.Long],
      tos: _root_.scala.Seq[_root_.scala.Predef.String],
      body: _root_.scala.Predef.String,
      files: _root_.scala.Seq[sss.openstar.ui.rpc.FileData],
      readReceipts: _root_.scala.Seq[sss.openstar.ui.rpc.ReadReceipt],
      children: _root_.scala.Seq[_root_.scala.Long],
      guid: _root_.com.google.protobuf.ByteString
  ): _root_.sss.openstar.ui.rpc.RpcDetailedEncryptedMessage =
    _root_.sss.openstar.ui.rpc.RpcDetailedEncryptedMessage(
      amountOpt,
      tos,
      body,
      files,
      readReceipts,
      children,
      guid
    )
}
