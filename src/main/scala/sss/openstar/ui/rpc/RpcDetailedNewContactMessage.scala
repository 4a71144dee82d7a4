/*
 * Defines an immutable protobuf message holding an invitor's category and current amount, the
 * invitee identity, and an optional paywall choice. The paywall choice is either one
 * PaywallCategory or a SeqPaywallCategory, never both. Instances change only through
 * copy-returning with/clear methods. The companion reads the binary wire format in parseFrom and
 * the descriptor-based PMessage form in messageReads, and the class writes both forms back through
 * writeTo and getField. Unrecognised fields found while parsing are kept in unknownFields and
 * written again after the known ones, so they survive a read and write round trip.
 */
package sss.openstar.ui.rpc

/** @param invitorCategory
  *   Category of the person attempting to make the connection
  * @param invitorCurrentAmount
  *   The current amount from the invitor account
  * @param invitee
  *   Invitee.identity, the indentity of the person being invited
  * @param paywallCategory
  *   A single category
  * @param paywallCategories
  *   Multiple potential categories
  */
@SerialVersionUID(0L)
final case class RpcDetailedNewContactMessage(
    invitorCategory: _root_.scala.Predef.String = "",
    invitorCurrentAmount: _root_.scala.Long = 0L,
    invitee: _root_.scala.Predef.String = "",
    inviteePaywalls: sss.openstar.ui.rpc.RpcDetailedNewContactMessage.InviteePaywalls =
      sss.openstar.ui.rpc.RpcDetailedNewContactMessage.InviteePaywalls.Empty,
    unknownFields: _root_.scalapb.UnknownFieldSet =
      _root_.scalapb.UnknownFieldSet.empty
) extends scalapb.GeneratedMessage
    with scalapb.lenses.Updatable[RpcDetailedNewContactMessage] {
  @transient
  private[this] var __serializedSizeMemoized: _root_.scala.Int = 0
  /**
   * Sums the encoded bytes of every field that writeTo would emit and must skip exactly the same
   * default values. Empty strings and a zero amount add nothing, matching proto3 default elision.
   */
  private[this] def __computeSerializedSize(): _root_.scala.Int = {
    var __size = 0

    {
      val __value = invitorCategory
      if (!__value.isEmpty) {
        __size += _root_.com.google.protobuf.CodedOutputStream
          .computeStringSize(12, __value)
      }
    };

    {
      val __value = invitorCurrentAmount
      if (__value != 0L) {
        __size += _root_.com.google.protobuf.CodedOutputStream
          .computeInt64Size(13, __value)
      }
    };

    {
      val __value = invitee
      if (!__value.isEmpty) {
        __size += _root_.com.google.protobuf.CodedOutputStream
          .computeStringSize(14, __value)
      }
    };
    // Field 15 has a one-byte tag because (15<<3)|2 = 122 is below 128. The length prefix and the
    // nested message bytes are added after it.
    if (inviteePaywalls.paywallCategory.isDefined) {
      val __value = inviteePaywalls.paywallCategory.get
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream
        .computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
    };
    // Field 16 has a two-byte tag, because (16<<3)|2 = 130 is at least 128 and needs two varint
    // bytes. That is why this branch adds 2 where field 15 adds 1.
    if (inviteePaywalls.paywallCategories.isDefined) {
      val __value = inviteePaywalls.paywallCategories.get
      __size += 2 + _root_.com.google.protobuf.CodedOutputStream
        .computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
    };
    __size += unknownFields.serializedSize
    __size
  }
  /**
   * The +1 offset lets a legitimately empty message be cached. An all-default instance computes 0,
   * stores 1, and returns 0 without recomputing on later calls. The cache is never cleared, which
   * depends on the instance being immutable.
   */
  override def serializedSize: _root_.scala.Int = {
    var __size = __serializedSizeMemoized
    if (__size == 0) {
      __size = __computeSerializedSize() + 1
      __serializedSizeMemoized = __size
    }
    __size - 1

  }
  /**
   * Writes fields in ascending number order and omits default scalars. Each nested paywall message
   * is written as tag, varint length, then body, so its serializedSize must agree with what its
   * own writeTo produces.
   */
  def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
    {
      val __v = invitorCategory
      if (!__v.isEmpty) {
        _output__.writeString(12, __v)
      }
    };
    {
      val __v = invitorCurrentAmount
      if (__v != 0L) {
        _output__.writeInt64(13, __v)
      }
    };
    {
      val __v = invitee
      if (!__v.isEmpty) {
        _output__.writeString(14, __v)
      }
    };
    // At most one of these two foreach blocks runs, since the oneof exposes Some for only its
    // active case.
    inviteePaywalls.paywallCategory.foreach { __v =>
      val __m = __v
      _output__.writeTag(15, 2)
      _output__.writeUInt32NoTag(__m.serializedSize)
      __m.writeTo(_output__)
    };
    inviteePaywalls.paywallCategories.foreach { __v =>
      val __m = __v
      _output__.writeTag(16, 2)
      _output__.writeUInt32NoTag(__m.serializedSize)
      __m.writeTo(_output__)
    };
    // Unknown fields are written last, after all known ones.
    unknownFields.writeTo(_output__)
  }
  def withInvitorCategory(__v: _root_.scala.Predef.String): RpcDetailedNewContactMessage =
    copy(invitorCategory = __v)
  def withInvitorCurrentAmount(__v: _root_.scala.Long): RpcDetailedNewContactMessage =
    copy(invitorCurrentAmount = __v)
  def withInvitee(__v: _root_.scala.Predef.String): RpcDetailedNewContactMessage =
    copy(invitee = __v)
  /**
   * Returns the empty PaywallCategory instance when the oneof is Empty or holds the sequence case.
   * Callers cannot tell "unset" from "set to default" with this getter alone.
   */
  def getPaywallCategory: sss.openstar.ui.rpc.PaywallCategory =
    inviteePaywalls.paywallCategory
      .getOrElse(sss.openstar.ui.rpc.PaywallCategory.defaultInstance)
  /**
   * Setting this case replaces whatever the oneof held before, including a PaywallCategories
   * value.
   */
  def withPaywallCategory(
      __v: sss.openstar.ui.rpc.PaywallCategory
  ): RpcDetailedNewContactMessage =
    copy(inviteePaywalls =
      sss.openstar.ui.rpc.RpcDetailedNewContactMessage.InviteePaywalls
        .PaywallCategory(__v)
    )
  def getPaywallCategories: sss.openstar.ui.rpc.SeqPaywallCategory =
    inviteePaywalls.paywallCategories
      .getOrElse(sss.openstar.ui.rpc.SeqPaywallCategory.defaultInstance)
  def withPaywallCategories(
      __v: sss.openstar.ui.rpc.SeqPaywallCategory
  ): RpcDetailedNewContactMessage =
    copy(inviteePaywalls =
      sss.openstar.ui.rpc.RpcDetailedNewContactMessage.InviteePaywalls
        .PaywallCategories(__v)
    )
  /**
   * Resets the oneof to Empty, so neither field 15 nor field 16 is written afterwards.
   */
  def clearInviteePaywalls: RpcDetailedNewContactMessage =
    copy(inviteePaywalls =
      sss.openstar.ui.rpc.RpcDetailedNewContactMessage.InviteePaywalls.Empty
    )
  def withInviteePaywalls(
      __v: sss.openstar.ui.rpc.RpcDetailedNewContactMessage.InviteePaywalls
  ): RpcDetailedNewContactMessage = copy(inviteePaywalls = __v)
  def withUnknownFields(
      __v: _root_.scalapb.UnknownFieldSet
  ): RpcDetailedNewContactMessage = copy(unknownFields = __v)
  def discardUnknownFields: RpcDetailedNewContactMessage =
    copy(unknownFields = _root_.scalapb.UnknownFieldSet.empty)
  /**
   * Returns null for fields at their proto3 default: an empty string, a zero amount, or an
   * inactive oneof case. For example, invitorCurrentAmount = 0 yields null rather than 0. Any
   * number outside 12 to 16 throws a MatchError.
   */
  def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any =
    (__fieldNumber: @_root_.scala.unchecked) match {
      case 12 => {
        val __t = invitorCategory
        if (__t != "") __t else null
      }
      case 13 => {
        val __t = invitorCurrentAmount
        if (__t != 0L) __t else null
      }
      case 14 => {
        val __t = invitee
        if (__t != "") __t else null
      }
      case 15 => inviteePaywalls.paywallCategory.orNull
      case 16 => inviteePaywalls.paywallCategories.orNull
    }
  /**
   * Unlike getFieldByNumber, scalar fields are always returned wrapped, even when empty or zero.
   * Only an inactive oneof case maps to PEmpty.
   */
  def getField(
      __field: _root_.scalapb.descriptors.FieldDescriptor
  ): _root_.scalapb.descriptors.PValue = {
    // Rejects descriptors belonging to other message types, so a field number is never matched
    // against the wrong schema.
    require(__field.containingMessage eq companion.scalaDescriptor)
    (__field.number: @_root_.scala.unchecked) match {
      case 12 => _root_.scalapb.descriptors.PString(invitorCategory)
      case 13 => _root_.scalapb.descriptors.PLong(invitorCurrentAmount)
      case 14 => _root_.scalapb.descriptors.PString(invitee)
      case 15 =>
        inviteePaywalls.paywallCategory
          .map(_.toPMessage)
          .getOrElse(_root_.scalapb.descriptors.PEmpty)
      case 16 =>
        inviteePaywalls.paywallCategories
          .map(_.toPMessage)
          .getOrElse(_root_.scalapb.descriptors.PEmpty)
    }
  }
  def toProtoString: _root_.scala.Predef.String =
    _root_.scalapb.TextFormat.printToUnicodeString(this)
  def companion
      : sss.openstar.ui.rpc.RpcDetailedNewContactMessage.type =
    sss.openstar.ui.rpc.RpcDetailedNewContactMessage
}

object RpcDetailedNewContactMessage
    extends scalapb.GeneratedMessageCompanion[
      sss.openstar.ui.rpc.RpcDetailedNewContactMessage
    ] {
  implicit def messageCompanion
      : scalapb.GeneratedMessageCompanion[
        sss.openstar.ui.rpc.RpcDetailedNewContactMessage
      ] = this
  /**
   * Reads tags until tag 0 marks end of input. Each tag is the field number shifted left by three,
   * OR'd with the wire type: 12 as a length-delimited field gives 98, and 13 as a varint gives
   * 104. A scalar that repeats keeps its last value.
   */
  def parseFrom(
      `_input__`: _root_.com.google.protobuf.CodedInputStream
  ): sss.openstar.ui.rpc.RpcDetailedNewContactMessage = {
    var __invitorCategory: _root_.scala.Predef.String = ""
    var __invitorCurrentAmount: _root_.scala.Long = 0L
    var __invitee: _root_.scala.Predef.String = ""
    var __inviteePaywalls
        : sss.openstar.ui.rpc.RpcDetailedNewContactMessage.InviteePaywalls =
      sss.openstar.ui.rpc.RpcDetailedNewContactMessage.InviteePaywalls.Empty
    // The builder is created lazily, only when an unrecognised tag is seen, so messages without
    // unknown fields share UnknownFieldSet.empty.
    var `_unknownFields__` : _root_.scalapb.UnknownFieldSet.Builder = null
    var _done__ = false
    while (!_done__) {
      val _tag__ = _input__.readTag()
      _tag__ match {
        case 0 => _done__ = true
        case 98 =>
          __invitorCategory = _input__.readStringRequireUtf8()
        case 104 =>
          __invitorCurrentAmount = _input__.readInt64()
        case 114 =>
          __invitee = _input__.readStringRequireUtf8()
        // If field 15 was already read, the new bytes merge into the existing message instead of
        // replacing it. If the oneof currently holds field 16, paywallCategory is None, so a fresh
        // message is read and the later case wins.
        case 122 =>
          __inviteePaywalls =
            sss.openstar.ui.rpc.RpcDetailedNewContactMessage.InviteePaywalls
              .PaywallCategory(
                __inviteePaywalls.paywallCategory.fold(
                  _root_.scalapb.LiteParser.readMessage[sss.openstar.ui.rpc.PaywallCategory](
                    _input__
                  )
                )(_root_.scalapb.LiteParser.readMessage(_input__, _))
              )
        // Same merge-or-replace rule for field 16. Its tag 130 is (16<<3)|2.
        case 130 =>
          __inviteePaywalls =
            sss.openstar.ui.rpc.RpcDetailedNewContactMessage.InviteePaywalls
              .PaywallCategories(
                __inviteePaywalls.paywallCategories.fold(
                  _root_.scalapb.LiteParser
                    .readMessage[sss.openstar.ui.rpc.SeqPaywallCategory](
                      _input__
                    )
                )(_root_.scalapb.LiteParser.readMessage(_input__, _))
              )
        // Any other tag, including a known field number sent with an unexpected wire type, is
        // stored as unknown rather than rejected.
        case tag =>
          if (_unknownFields__ == null) {
            _unknownFields__ = new _root_.scalapb.UnknownFieldSet.Builder()
          }
          _unknownFields__.parseField(tag, _input__)
      }
    }
    sss.openstar.ui.rpc.RpcDetailedNewContactMessage(
      invitorCategory = __invitorCategory,
      invitorCurrentAmount = __invitorCurrentAmount,
      invitee = __invitee,
      inviteePaywalls = __inviteePaywalls,
      unknownFields =
        if (_unknownFields__ == null) _root_.scalapb.UnknownFieldSet.empty
        else _unknownFields__.result()
    )
  }
  /**
   * Builds an instance from a PMessage, substituting proto3 defaults for absent keys. If both
   * oneof fields are present, field 15 is taken and field 16 is ignored. A non-PMessage value
   * throws a RuntimeException.
   */
  implicit def messageReads
      : _root_.scalapb.descriptors.Reads[sss.openstar.ui.rpc.RpcDetailedNewContactMessage] =
    _root_.scalapb.descriptors.Reads {
      case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
        require(
          __fieldsMap.keys.forall(_.containingMessage eq scalaDescriptor),
          "FieldDescriptor does not match message type."
        )
        sss.openstar.ui.rpc.RpcDetailedNewContactMessage(
          invitorCategory = __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(12).get)
            .map(_.as[_root_.scala.Predef.String])
            .getOrElse(""),
          invitorCurrentAmount = __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(13).get)
            .map(_.as[_root_.scala.Long])
            .getOrElse(0L),
          invitee = __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(14).get)
            .map(_.as[_root_.scala.Predef.String])
            .getOrElse(""),
          inviteePaywalls = __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(15).get)
            .flatMap(_.as[_root_.scala.Option[sss.openstar.ui.rpc.PaywallCategory]])
            .map(
              sss.openstar.ui.rpc.RpcDetailedNewContactMessage.InviteePaywalls
                .PaywallCategory(_)
            )
            .orElse(
              __fieldsMap
                .get(scalaDescriptor.findFieldByNumber(16).get)
                .flatMap(_.as[_root_.scala.Option[sss.openstar.ui.rpc.SeqPaywallCategory]])
                .map(
                  sss.openstar.ui.rpc.RpcDetailedNewContactMessage.InviteePaywalls
                    .PaywallCategories(_)
                )
            )
            .getOrElse(
              sss.openstar.ui.rpc.RpcDetailedNewContactMessage.InviteePaywalls.Empty
            )
        )
      case _ =>
        throw new RuntimeException("Expected PMessage")
    }
  /**
   * Both descriptors are looked up by position in BridgeProto's message list, so the Java and
   * Scala indices must name the same message.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor =
    BridgeProto.javaDescriptor.getMessageTypes().get(85)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor =
    BridgeProto.scalaDescriptor.messages(85)
  /**
   * Only the two message-typed fields 15 and 16 have companions. Any other number throws a
   * MatchError from the unchecked match.
   */
  def messageCompanionForFieldNumber(
      __number: _root_.scala.Int
  ): _root_.scalapb.GeneratedMessageCompanion[_] = {
    var __out: _root_.scalapb.GeneratedMessageCompanion[_] = null
    (__number: @_root_.scala.unchecked) match {
      case 15 => __out = sss.openstar.ui.rpc.PaywallCategory
      case 16 => __out = sss.openstar.ui.rpc.SeqPaywallCategory
    }
    __out
  }
  lazy val nestedMessagesCompanions
      : Seq[scalapb.GeneratedMessageCompanion[
        _ <: scalapb.GeneratedMessage
      ]] = Seq.empty
  /**
   * The message has no enum fields, so every field number is rejected.
   */
  def enumCompanionForFieldNumber(
      __fieldNumber: _root_.scala.Int
  ): _root_.scalapb.GeneratedEnumCompanion[_] =
    throw new MatchError(__fieldNumber)
  /**
   * All fields empty or zero and the oneof Empty, so it encodes to zero bytes.
   */
  lazy val defaultInstance =
    sss.openstar.ui.rpc.RpcDetailedNewContactMessage()
  /**
   * Base of the oneof. Every case answers false or None by default and overrides only the
   * accessors for its own field, so exactly one accessor returns Some.
   */
  sealed trait InviteePaywalls
      extends _root_.scalapb.GeneratedOneof {
    def isEmpty: _root_.scala.Boolean = false
    def isDefined: _root_.scala.Boolean = true
    def isPaywallCategory: _root_.scala.Boolean = false
    def isPaywallCategories: _root_.scala.Boolean = false
    def paywallCategory
        : _root_.scala.Option[sss.openstar.ui.rpc.PaywallCategory] = _root_.scala.None
    def paywallCategories
        : _root_.scala.Option[sss.openstar.ui.rpc.SeqPaywallCategory] =
      _root_.scala.None
  }
  object InviteePaywalls {
    /**
     * Unset state with field number 0. Reading value throws NoSuchElementException rather than
     * returning a default.
     */
    @SerialVersionUID(0L)
    case object Empty
        extends sss.openstar.ui.rpc.RpcDetailedNewContactMessage.InviteePaywalls {
      type ValueType = _root_.scala.Nothing
      override def isEmpty: _root_.scala.Boolean = true
      override def isDefined: _root_.scala.Boolean = false
      override def number: _root_.scala.Int = 0
      override def value: _root_.scala.Nothing =
        throw new java.util.NoSuchElementException(
          "Empty.value"
        )
    }

    /**
     * Active case for field 15. The message in it is encoded even if it is itself empty, so an
     * empty PaywallCategory still sets the oneof.
     */
    @SerialVersionUID(0L)
    final case class PaywallCategory(
        value: sss.openstar.ui.rpc.PaywallCategory
    ) extends sss.openstar.ui.rpc.RpcDetailedNewContactMessage.InviteePaywalls {
      type ValueType = sss.openstar.ui.rpc.PaywallCategory
      override def isPaywallCategory: _root_.scala.Boolean = true
      override def paywallCategory: _root_.scala.Option[sss.openstar.ui.rpc.PaywallCategory] =
        Some(value)
      override def number: _root_.scala.Int = 15
    }

    @SerialVersionUID(0L)
    final case class PaywallCategories(
        value: sss.openstar.ui.rpc.SeqPaywallCategory
    ) extends sss.openstar.ui.rpc.RpcDetailedNewContactMessage.InviteePaywalls {
      type ValueType = sss.openstar.ui.rpc.SeqPaywallCategory
      override def isPaywallCategories: _root_.scala.Boolean = true
      override def paywallCategories: _root_.scala.Option[sss.openstar.ui.rpc.SeqPaywallCategory] =
        Some(value)
      override def number: _root_.scala.Int = 16
    }
  }
  /**
   * Lenses for updating this message inside a larger structure UpperPB. The paywallCategory and
   * paywallCategories lenses read via the get-or-default getters and write by switching the oneof
   * to their case.
   */
  implicit class RpcDetailedNewContactMessageLens[UpperPB](
      _l: _root_.scalapb.lenses.Lens[
        UpperPB,
        sss.openstar.ui.rpc.RpcDetailedNewContactMessage
      ]
  ) extends _root_.scalapb.lenses.ObjectLens[
        UpperPB,
        sss.openstar.ui.rpc.RpcDetailedNewContactMessage
      ](_l) {
    def invitorCategory: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Predef.String] =
      field(_.invitorCategory)((c_, f_) => c_.copy(invitorCategory = f_))
    def invitorCurrentAmount: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Long] =
      field(_.invitorCurrentAmount)((c_, f_) => c_.copy(invitorCurrentAmount = f_))
    def invitee: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Predef.String] =
      field(_.invitee)((c_, f_) => c_.copy(invitee = f_))
    /**
     * Reading through this lens on a message holding the sequence case returns a default
     * PaywallCategory. Writing through it discards that sequence.
     */
    def paywallCategory: _root_.scalapb.lenses.Lens[
      UpperPB,
      sss.openstar.ui.rpc.PaywallCategory
    ] =
      field(_.getPaywallCategory)((c_, f_) =>
        c_.copy(inviteePaywalls =
          sss.openstar.ui.rpc.RpcDetailedNewContactMessage.InviteePaywalls
            .PaywallCategory(f_)
        )
      )
    def paywallCategories: _root_.scalapb.lenses.Lens[
      UpperPB,
      sss.openstar.ui.rpc.SeqPaywallCategory
    ] =
      field(_.getPaywallCategories)((c_, f_) =>
        c_.copy(inviteePaywalls =
          sss.openstar.ui.rpc.RpcDetailedNewContactMessage.InviteePaywalls
            .PaywallCategories(f_)
        )
      )
    def inviteePaywalls: _root_.scalapb.lenses.Lens[
      UpperPB,
      sss.openstar.ui.rpc.RpcDetailedNewContactMessage.InviteePaywalls
    ] =
      field(_.inviteePaywalls)((c_, f_) => c_.copy(inviteePaywalls = f_))
  }
  final val INVITORCATEGORY_FIELD_NUMBER = 12
  final val INVITORCURRENTAMOUNT_FIELD_NUMBER = 13
  final val INVITEE_FIELD_NUMBER = 14
  final val PAYWALLCATEGORY_FIELD_NUMBER = 15
  final val PAYWALLCATEGORIES_FIELD_NUMBER = 16
  /**
   * Positional constructor without unknownFields, which defaults to empty.
   */
  def of(
      invitorCategory: _root_.scala.Predef.String,
      invitorCurrentAmount: _root_.scala.Long,
      invitee: _root_.scala.Predef.String,
      inviteePaywalls: sss.openstar.ui.rpc.RpcDetailedNewContactMessage.InviteePaywalls
  ): sss.openstar.ui.rpc.RpcDetailedNewContactMessage =
    sss.openstar.ui.rpc.RpcDetailedNewContactMessage(
      invitorCategory,
      invitorCurrentAmount,
      invitee,
      inviteePaywalls
    )
}
