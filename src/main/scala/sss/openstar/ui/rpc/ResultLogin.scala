/*
 * Protobuf message for a login result that carries at most one of three alternatives in the
 * `Either` oneof: an `AppError` problem, a session id string, or bytes to sign. Unrecognised
 * fields are preserved in `unknownFields`. `serializedSize` computes the encoded length once and
 * memoizes it. `writeTo` emits the set alternative and then the unknown fields. `parseFrom`
 * rebuilds the message from a stream, and `messageReads` rebuilds it from a descriptor field map.
 * The `with*` methods, `clearEither` and the lenses all change the message by copying it with a
 * new `Either`.
 */
package sss.openstar.ui.rpc

@SerialVersionUID(0L)
final case class ResultLogin(
    either: sss.openstar.ui.rpc.ResultLogin.Either = sss.openstar.ui.rpc.ResultLogin.Either.Empty,
    unknownFields: _root_.scalapb.UnknownFieldSet = _root_.scalapb.UnknownFieldSet.empty
    ) extends scalapb.GeneratedMessage with scalapb.lenses.Updatable[ResultLogin] with sss.openstar.ui.rpc.BaseResult {
    /**
     * Because the field is transient, it comes back as 0 after Java deserialization, and 0
     * triggers a fresh computation.
     */
    @transient
    private[this] var __serializedSizeMemoized: _root_.scala.Int = 0
    /**
     * At most one of the three branches runs, since `Either` holds a single alternative. For
     * example, a problem whose body is 5 bytes adds 1 tag byte, 1 length byte and 5 body bytes,
     * giving 7.
     */
    private[this] def __computeSerializedSize(): _root_.scala.Int = {
      var __size = 0
      if (either.problem.isDefined) {
        val __value = either.problem.get
        // The leading 1 is the single-byte tag for field 1 with the length-delimited wire type.
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (either.sessId.isDefined) {
        val __value = either.sessId.get
        // `computeStringSize` already counts the tag and the length prefix, so no extra term is
        // added here.
        __size += _root_.com.google.protobuf.CodedOutputStream.computeStringSize(2, __value)
      };
      if (either.messageToSign.isDefined) {
        val __value = either.messageToSign.get
        __size += _root_.com.google.protobuf.CodedOutputStream.computeBytesSize(3, __value)
      };
      __size += unknownFields.serializedSize
      __size
    }
    /**
     * The cache stores size + 1, so that 0 can mean "not computed yet". An empty message of size 0
     * is cached as 1 and is not recomputed on later calls.
     */
    override def serializedSize: _root_.scala.Int = {
      var read = __serializedSizeMemoized
      if (read == 0) {
        read = __computeSerializedSize() + 1
        __serializedSizeMemoized = read
      }
      read - 1
    }
    /**
     * Output goes in field-number order and then the unknown fields. The bytes written must total
     * exactly what `serializedSize` reported.
     */
    def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
      either.problem.foreach { __v =>
        val __m = __v
        // This writes tag 1 with wire type 2, then the nested length, then the body. The length
        // prefix relies on the nested message's own memoized size.
        _output__.writeTag(1, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      either.sessId.foreach { __v =>
        val __m = __v
        _output__.writeString(2, __m)
      };
      either.messageToSign.foreach { __v =>
        val __m = __v
        _output__.writeBytes(3, __m)
      };
      unknownFields.writeTo(_output__)
    }
    /**
     * Each getter returns the default whenever a different alternative is set or none is set. Use
     * `either.isProblem` and the related flags to tell "unset" apart from a set value.
     */
    def getProblem: sss.openstar.ui.rpc.AppError = either.problem.getOrElse(sss.openstar.ui.rpc.AppError.defaultInstance)
    /**
     * Setting any one alternative replaces whichever alternative was set before.
     */
    def withProblem(__v: sss.openstar.ui.rpc.AppError): ResultLogin = copy(either = sss.openstar.ui.rpc.ResultLogin.Either.Problem(__v))
    def getSessId: _root_.scala.Predef.String = either.sessId.getOrElse("")
    def withSessId(__v: _root_.scala.Predef.String): ResultLogin = copy(either = sss.openstar.ui.rpc.ResultLogin.Either.SessId(__v))
    def getMessageToSign: _root_.com.google.protobuf.ByteString = either.messageToSign.getOrElse(_root_.com.google.protobuf.ByteString.EMPTY)
    def withMessageToSign(__v: _root_.com.google.protobuf.ByteString): ResultLogin = copy(either = sss.openstar.ui.rpc.ResultLogin.Either.MessageToSign(__v))
    def clearEither: ResultLogin = copy(either = sss.openstar.ui.rpc.ResultLogin.Either.Empty)
    def withEither(__v: sss.openstar.ui.rpc.ResultLogin.Either): ResultLogin = copy(either = __v)
    def withUnknownFields(__v: _root_.scalapb.UnknownFieldSet): ResultLogin = copy(unknownFields = __v)
    def discardUnknownFields: ResultLogin = copy(unknownFields = _root_.scalapb.UnknownFieldSet.empty)
    /**
     * Returns null for an alternative that is not set. The match is unchecked, so any number other
     * than 1 to 3 throws `MatchError`.
     */
    def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any = {
      (__fieldNumber: @_root_.scala.unchecked) match {
        case 1 => either.problem.orNull
        case 2 => either.sessId.orNull
        case 3 => either.messageToSign.orNull
      }
    }
    def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
      // Throws `IllegalArgumentException` if the descriptor belongs to another message type.
      _root_.scala.Predef.require(__field.containingMessage eq companion.scalaDescriptor)
      (__field.number: @_root_.scala.unchecked) match {
        case 1 => either.problem.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 2 => either.sessId.map(_root_.scalapb.descriptors.PString).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 3 => either.messageToSign.map(_root_.scalapb.descriptors.PByteString).getOrElse(_root_.scalapb.descriptors.PEmpty)
      }
    }
    def toProtoString: _root_.scala.Predef.String = _root_.scalapb.TextFormat.printToUnicodeString(this)
    def companion = sss.openstar.ui.rpc.ResultLogin
}

object ResultLogin extends scalapb.GeneratedMessageCompanion[sss.openstar.ui.rpc.ResultLogin] {
  implicit def messageCompanion: scalapb.GeneratedMessageCompanion[sss.openstar.ui.rpc.ResultLogin] = this
  def parseFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): sss.openstar.ui.rpc.ResultLogin = {
    // This holds only the latest alternative read, so when several alternative fields appear in
    // the stream, the last one wins.
    var __either: sss.openstar.ui.rpc.ResultLogin.Either = sss.openstar.ui.rpc.ResultLogin.Either.Empty
    var `_unknownFields__`: _root_.scalapb.UnknownFieldSet.Builder = null
    var _done__ = false
    while (!_done__) {
      // `readTag` returns 0 at the end of the input, which ends the loop.
      val _tag__ = _input__.readTag()
      _tag__ match {
        case 0 => _done__ = true
        // Tag 10 is (1 << 3) | 2, meaning field 1, length-delimited. Likewise 18 is field 2 and 26
        // is field 3.
        case 10 =>
          // If a problem was already read, the new bytes are merged into it. Otherwise a fresh
          // `AppError` is parsed.
          __either = sss.openstar.ui.rpc.ResultLogin.Either.Problem(__either.problem.fold(_root_.scalapb.LiteParser.readMessage[sss.openstar.ui.rpc.AppError](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 18 =>
          // Throws if the bytes are not valid UTF-8.
          __either = sss.openstar.ui.rpc.ResultLogin.Either.SessId(_input__.readStringRequireUtf8())
        case 26 =>
          __either = sss.openstar.ui.rpc.ResultLogin.Either.MessageToSign(_input__.readBytes())
        case tag =>
          // The builder is created only when an unknown tag appears. Messages without unknown
          // fields therefore end up with the shared empty set.
          if (_unknownFields__ == null) {
            _unknownFields__ = new _root_.scalapb.UnknownFieldSet.Builder()
          }
          _unknownFields__.parseField(tag, _input__)
      }
    }
    sss.openstar.ui.rpc.ResultLogin(
        either = __either,
        unknownFields = if (_unknownFields__ == null) _root_.scalapb.UnknownFieldSet.empty else _unknownFields__.result()
    )
  }
  implicit def messageReads: _root_.scalapb.descriptors.Reads[sss.openstar.ui.rpc.ResultLogin] = _root_.scalapb.descriptors.Reads{
    case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
      // If the map holds more than one alternative, the `orElse` chain picks problem first, then
      // sessId, then messageToSign.
      _root_.scala.Predef.require(__fieldsMap.keys.forall(_.containingMessage eq scalaDescriptor), "FieldDescriptor does not match message type.")
      sss.openstar.ui.rpc.ResultLogin(
        either = __fieldsMap.get(scalaDescriptor.findFieldByNumber(1).get).flatMap(_.as[_root_.scala.Option[sss.openstar.ui.rpc.AppError]]).map(sss.openstar.ui.rpc.ResultLogin.Either.Problem(_))
            .orElse[sss.openstar.ui.rpc.ResultLogin.Either](__fieldsMap.get(scalaDescriptor.findFieldByNumber(2).get).flatMap(_.as[_root_.scala.Option[_root_.scala.Predef.String]]).map(sss.openstar.ui.rpc.ResultLogin.Either.SessId(_)))
            .orElse[sss.openstar.ui.rpc.ResultLogin.Either](__fieldsMap.get(scalaDescriptor.findFieldByNumber(3).get).flatMap(_.as[_root_.scala.Option[_root_.com.google.protobuf.ByteString]]).map(sss.openstar.ui.rpc.ResultLogin.Either.MessageToSign(_)))
            .getOrElse(sss.openstar.ui.rpc.ResultLogin.Either.Empty)
      )
    // Any `PValue` other than a `PMessage` is rejected with an exception.
    case _ => throw new RuntimeException("Expected PMessage")
  }
  /**
   * Index 30 is this message's position in `BridgeProto`'s message list. The Scala descriptor
   * below uses the same index, and the two must agree.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = BridgeProto.javaDescriptor.getMessageTypes().get(30)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = BridgeProto.scalaDescriptor.messages(30)
  /**
   * Field 1 is the only message-typed field, so any other number throws `MatchError`.
   */
  def messageCompanionForFieldNumber(__number: _root_.scala.Int): _root_.scalapb.GeneratedMessageCompanion[_] = {
    var __out: _root_.scalapb.GeneratedMessageCompanion[_] = null
    (__number: @_root_.scala.unchecked) match {
      case 1 => __out = sss.openstar.ui.rpc.AppError
    }
    __out
  }
  lazy val nestedMessagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_ <: _root_.scalapb.GeneratedMessage]] = Seq.empty
  /**
   * The message has no enum fields, so every call throws.
   */
  def enumCompanionForFieldNumber(__fieldNumber: _root_.scala.Int): _root_.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__fieldNumber)
  lazy val defaultInstance = sss.openstar.ui.rpc.ResultLogin(
    either = sss.openstar.ui.rpc.ResultLogin.Either.Empty
  )
  /**
   * The base answers false or None for everything. Each case overrides only the members for its
   * own alternative.
   */
  sealed trait Either extends _root_.scalapb.GeneratedOneof {
    def isEmpty: _root_.scala.Boolean = false
    def isDefined: _root_.scala.Boolean = true
    def isProblem: _root_.scala.Boolean = false
    def isSessId: _root_.scala.Boolean = false
    def isMessageToSign: _root_.scala.Boolean = false
    def problem: _root_.scala.Option[sss.openstar.ui.rpc.AppError] = _root_.scala.None
    def sessId: _root_.scala.Option[_root_.scala.Predef.String] = _root_.scala.None
    def messageToSign: _root_.scala.Option[_root_.com.google.protobuf.ByteString] = _root_.scala.None
  }
  object Either extends Serializable {
    @SerialVersionUID(0L)
    case object Empty extends sss.openstar.ui.rpc.ResultLogin.Either {
      type ValueType = _root_.scala.Nothing
      override def isEmpty: _root_.scala.Boolean = true
      override def isDefined: _root_.scala.Boolean = false
      /**
       * Number 0 signals that no field of the oneof is set.
       */
      override def number: _root_.scala.Int = 0
      /**
       * `Empty` has no value, so asking for one throws instead of returning null.
       */
      override def value: _root_.scala.Nothing = throw new java.util.NoSuchElementException("Empty.value")
    }
  
    @SerialVersionUID(0L)
    final case class Problem(value: sss.openstar.ui.rpc.AppError) extends sss.openstar.ui.rpc.ResultLogin.Either {
      type ValueType = sss.openstar.ui.rpc.AppError
      override def isProblem: _root_.scala.Boolean = true
      override def problem: _root_.scala.Option[sss.openstar.ui.rpc.AppError] = Some(value)
      override def number: _root_.scala.Int = 1
    }
    @SerialVersionUID(0L)
    final case class SessId(value: _root_.scala.Predef.String) extends sss.openstar.ui.rpc.ResultLogin.Either {
      type ValueType = _root_.scala.Predef.String
      override def isSessId: _root_.scala.Boolean = true
      override def sessId: _root_.scala.Option[_root_.scala.Predef.String] = Some(value)
      override def number: _root_.scala.Int = 2
    }
    @SerialVersionUID(0L)
    final case class MessageToSign(value: _root_.com.google.protobuf.ByteString) extends sss.openstar.ui.rpc.ResultLogin.Either {
      type ValueType = _root_.com.google.protobuf.ByteString
      override def isMessageToSign: _root_.scala.Boolean = true
      override def messageToSign: _root_.scala.Option[_root_.com.google.protobuf.ByteString] = Some(value)
      override def number: _root_.scala.Int = 3
    }
  }
  /**
   * Each alternative's lens reads through the `get*` default and writes by replacing the whole
   * `Either`. Setting `sessId` through a lens therefore discards a problem that was set before.
   */
  implicit class ResultLoginLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB, sss.openstar.ui.rpc.ResultLogin]) extends _root_.scalapb.lenses.ObjectLens[UpperPB, sss.openstar.ui.rpc.ResultLogin](_l) {
    def problem: _root_.scalapb.lenses.Lens[UpperPB, sss.openstar.ui.rpc.AppError] = field(_.getProblem)((c_, f_) => c_.copy(either = sss.openstar.ui.rpc.ResultLogin.Either.Problem(f_)))
    def sessId: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Predef.String] = field(_.getSessId)((c_, f_) => c_.copy(either = sss.openstar.ui.rpc.ResultLogin.Either.SessId(f_)))
    def messageToSign: _root_.scalapb.lenses.Lens[UpperPB, _root_.com.google.protobuf.ByteString] = field(_.getMessageToSign)((c_, f_) => c_.copy(either = sss.openstar.ui.rpc.ResultLogin.Either.MessageToSign(f_)))
    def either: _root_.scalapb.lenses.Lens[UpperPB, sss.openstar.ui.rpc.ResultLogin.Either] = field(_.either)((c_, f_) => c_.copy(either = f_))
  }
  final val PROBLEM_FIELD_NUMBER = 1
  final val SESSID_FIELD_NUMBER = 2
  final val MESSAGETOSIGN_FIELD_NUMBER = 3
  /**
   * Builds a message with the given alternative and no unknown fields.
   */
  def of(
    either: sss.openstar.ui.rpc.ResultLogin.Either
  ): _root_.sss.openstar.ui.rpc.ResultLogin = _root_.sss.openstar.ui.rpc.ResultLogin(
    either
  )
}
