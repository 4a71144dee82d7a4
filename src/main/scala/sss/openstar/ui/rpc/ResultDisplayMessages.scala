/*
 * Holds a protobuf result that carries either an AppError problem (field 1) or a DisplayMessages
 * value (field 2), never both, plus any unrecognised fields. It converts to and from the protobuf
 * wire format and ScalaPB's descriptor-based PMessage form. The case class sizes and writes itself
 * from the one-of held in `either`, while the companion parses bytes back into that one-of and
 * supplies descriptors, defaults and lenses. The with and clear methods return copies, so the
 * per-instance size cache never goes stale.
 */
package sss.openstar.ui.rpc

@SerialVersionUID(0L)
final case class ResultDisplayMessages(
    either: sss.openstar.ui.rpc.ResultDisplayMessages.Either =
      sss.openstar.ui.rpc.ResultDisplayMessages.Either.Empty,
    unknownFields: _root_.scalapb.UnknownFieldSet =
      _root_.scalapb.UnknownFieldSet.empty
    ) extends scalapb.GeneratedMessage
    with scalapb.lenses.Updatable[ResultDisplayMessages]
    with BaseResult {
  /**
   * Caches serializedSize offset by one so that zero can mean not yet computed. The field is
   * transient, so Java serialisation drops the cache and it is recomputed afterwards.
   */
  @transient private[this] var __serializedSizeMemoized: _root_.scala.Int = 0

  private[this] def __computeSerializedSize(): _root_.scala.Int = {
    var __size = 0
    // Each present case costs one tag byte, a varint length and the nested bytes; a 5-byte
    // AppError adds 1 + 1 + 5 = 7. At most one of the two branches adds anything, because `either`
    // holds a single case.
    if (either.problem.isDefined) {
      val __value = either.problem.get
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream
        .computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
    };
    if (either._value.isDefined) {
      val __value = either._value.get
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream
        .computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
    };
    __size += unknownFields.serializedSize
    __size
  }
  override def serializedSize: _root_.scala.Int = {
    var read = __serializedSizeMemoized
    if (read == 0) {
      // An empty message computes 0, stores 1 and returns 0, so a stored value is non-zero once
      // computed, even for empty messages.
      read = __computeSerializedSize() + 1
      __serializedSizeMemoized = read
    }
    read - 1
  }
  def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
    either.problem.foreach { __v =>
      val __m = __v
      // Tag (1, 2) is field 1 with the length-delimited wire type. The length has to precede the
      // nested bytes, so the nested serializedSize is needed before writing.
      _output__.writeTag(1, 2)
      _output__.writeUInt32NoTag(__m.serializedSize)
      __m.writeTo(_output__)
    };
    either._value.foreach { __v =>
      val __m = __v
      _output__.writeTag(2, 2)
      _output__.writeUInt32NoTag(__m.serializedSize)
      __m.writeTo(_output__)
    };
    // Unknown fields go last, after the known one-of, so bytes the parser did not recognise are
    // written back out.
    unknownFields.writeTo(_output__)
  }
  def getProblem: sss.openstar.ui.rpc.AppError =
    // Gives the default AppError when `either` holds Value or Empty, so an absent problem looks
    // like an empty one unless isProblem is checked.
    either.problem.getOrElse(sss.openstar.ui.rpc.AppError.defaultInstance)
  def withProblem(__v: sss.openstar.ui.rpc.AppError): ResultDisplayMessages =
    // Setting a problem replaces any Value already held, and withValue does the reverse.
    copy(
      either = sss.openstar.ui.rpc.ResultDisplayMessages.Either.Problem(__v)
    )
  def getValue: sss.openstar.ui.rpc.DisplayMessages =
    either._value.getOrElse(
      sss.openstar.ui.rpc.DisplayMessages.defaultInstance
    )
  def withValue(__v: sss.openstar.ui.rpc.DisplayMessages): ResultDisplayMessages =
    copy(
      either = sss.openstar.ui.rpc.ResultDisplayMessages
        .Either
        .Value(__v)
    )
  def clearEither: ResultDisplayMessages =
    copy(either = sss.openstar.ui.rpc.ResultDisplayMessages.Either.Empty)
  def withEither(
      __v: sss.openstar.ui.rpc.ResultDisplayMessages.Either
  ): ResultDisplayMessages = copy(either = __v)
  def withUnknownFields(
      __v: _root_.scalapb.UnknownFieldSet
  ): ResultDisplayMessages = copy(unknownFields = __v)
  def discardUnknownFields: ResultDisplayMessages =
    copy(unknownFields = _root_.scalapb.UnknownFieldSet.empty)
  /**
   * Numbers other than 1 and 2 throw MatchError, and the case not held yields null.
   */
  def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any = {
    (__fieldNumber: @ _root_.scala.unchecked) match {
      case 1 => either.problem.orNull
      case 2 => either._value.orNull
    }
  }
  def getField(
      __field: _root_.scalapb.descriptors.FieldDescriptor
  ): _root_.scalapb.descriptors.PValue = {
    // A descriptor from another message type fails this require with IllegalArgumentException
    // before its number is matched.
    _root_.scala.Predef.require(
      __field.containingMessage eq companion.scalaDescriptor
    )
    (__field.number: @ _root_.scala.unchecked) match {
      case 1 => either.problem.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
      case 2 => either._value.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
    }
  }
  def toProtoString: _root_.scala.Predef.String =
    _root_.scalapb.TextFormat.printToUnicodeString(this)
  def companion: sss.openstar.ui.rpc.ResultDisplayMessages.type = sss.openstar.ui.rpc.ResultDisplayMessages
}

object ResultDisplayMessages
    extends scalapb.GeneratedMessageCompanion[
      sss.openstar.ui.rpc.ResultDisplayMessages
    ] {
  implicit def messageCompanion
      : scalapb.GeneratedMessageCompanion[sss.openstar.ui.rpc.ResultDisplayMessages] =
    this
  def parseFrom(
      `_input__`: _root_.com.google.protobuf.CodedInputStream
  ): sss.openstar.ui.rpc.ResultDisplayMessages = {
    var __either: sss.openstar.ui.rpc.ResultDisplayMessages.Either =
      sss.openstar.ui.rpc.ResultDisplayMessages.Either.Empty
    // The builder is created only on the first unknown tag, so messages without unknown fields get
    // UnknownFieldSet.empty.
    var `_unknownFields__`: _root_.scalapb.UnknownFieldSet.Builder = null
    var _done__ = false
    while (!_done__) {
      val _tag__ = _input__.readTag()
      _tag__ match {
        // readTag returns 0 at end of input, which ends the loop.
        case 0 => _done__ = true
        // 10 is field 1 shifted left three bits with wire type 2, (1 << 3) | 2; 18 is the same for
        // field 2. A repeated field 1 merges into the AppError already read. If `either` held
        // Value instead, fold starts a fresh AppError, so the last case seen wins.
        case 10 =>
          __either = sss.openstar.ui.rpc.ResultDisplayMessages.Either.Problem(
            __either
              .problem
              .fold(_root_.scalapb.LiteParser.readMessage[sss.openstar.ui.rpc.AppError](`_input__`))(
                _root_.scalapb.LiteParser.readMessage(`_input__`, _)
              )
          )
        case 18 =>
          __either = sss.openstar.ui.rpc.ResultDisplayMessages.Either.Value(
            __either._value.fold(_root_.scalapb.LiteParser.readMessage[sss.openstar.ui.rpc.DisplayMessages](`_input__`))(
              _root_.scalapb.LiteParser.readMessage(`_input__`, _)
            )
          )
        case tag =>
          if (_unknownFields__ == null) {
            _unknownFields__ = new _root_.scalapb.UnknownFieldSet.Builder()
          }
          _unknownFields__.parseField(tag, `_input__`)
      }
    }
    sss.openstar.ui.rpc.ResultDisplayMessages(
      either = __either,
      unknownFields =
        if (_unknownFields__ == null) _root_.scalapb.UnknownFieldSet.empty
        else _unknownFields__.result()
    )
  }
  implicit def messageReads
      : _root_.scalapb.descriptors.Reads[sss.openstar.ui.rpc.ResultDisplayMessages] =
    _root_.scalapb.descriptors.Reads {
      // Field 1 is looked up first, so a PMessage carrying both fields keeps the problem and drops
      // the value; carrying neither gives Empty.
      case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
        _root_.scala.Predef.require(
          __fieldsMap.keys.forall(_.containingMessage eq scalaDescriptor),
          "FieldDescriptor does not match message type."
        )
        sss.openstar.ui.rpc.ResultDisplayMessages(
          either = __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(1).get)
            .flatMap(_.as[_root_.scala.Option[sss.openstar.ui.rpc.AppError]])
            .map(sss.openstar.ui.rpc.ResultDisplayMessages.Either.Problem(_))
            .orElse[sss.openstar.ui.rpc.ResultDisplayMessages.Either](
              __fieldsMap
                .get(scalaDescriptor.findFieldByNumber(2).get)
                .flatMap(_.as[_root_.scala.Option[sss.openstar.ui.rpc.DisplayMessages]])
                .map(sss.openstar.ui.rpc.ResultDisplayMessages.Either.Value(_))
            )
            .getOrElse(sss.openstar.ui.rpc.ResultDisplayMessages.Either.Empty)
        )
      case _ =>
        // Any PValue other than a PMessage is rejected here.
        throw new RuntimeException("Expected PMessage")
    }
  /**
   * Both descriptors pick the same position in BridgeProto's message lists and must stay in step
   * with each other.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor =
    BridgeProto
      .javaDescriptor
      .getMessageTypes
      .get(76)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor =
    BridgeProto
      .scalaDescriptor
      .messages(76)
  def messageCompanionForFieldNumber(
      __number: _root_.scala.Int
  ): _root_.scalapb.GeneratedMessageCompanion[_] = {
    // Numbers other than 1 and 2 throw MatchError, so null is never returned.
    var __out: _root_.scalapb.GeneratedMessageCompanion[_] = null
    (__number: @ _root_.scala.unchecked) match {
      case 1 => __out = sss.openstar.ui.rpc.AppError
      case 2 => __out = sss.openstar.ui.rpc.DisplayMessages
    }
    __out
  }
  lazy val nestedMessagesCompanions
      : _root_.scala.Seq[_root_.scalapb.GeneratedMessageCompanion[
        _ <: _root_.scalapb.GeneratedMessage
      ]] = Seq.empty
  /**
   * No field of this message is an enum, so every number throws.
   */
  def enumCompanionForFieldNumber(
      __fieldNumber: _root_.scala.Int
  ): _root_.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(
    __fieldNumber
  )
  lazy val defaultInstance = sss.openstar.ui.rpc.ResultDisplayMessages(
    either =
      sss.openstar.ui.rpc.ResultDisplayMessages.Either.Empty
  )
  /**
   * The defaults describe a case that is set but neither problem nor value. Each subclass
   * overrides only the members for its own case.
   */
  sealed trait Either
      extends _root_.scalapb.GeneratedOneof {
    def isEmpty: _root_.scala.Boolean = false
    def isDefined: _root_.scala.Boolean = true
    def isProblem: _root_.scala.Boolean = false
    def isValue: _root_.scala.Boolean = false
    def problem: _root_.scala.Option[sss.openstar.ui.rpc.AppError] =
      _root_.scala.None
    def _value: _root_.scala.Option[sss.openstar.ui.rpc.DisplayMessages] =
      _root_.scala.None
  }
  object Either extends Serializable {
    @SerialVersionUID(0L)
    case object Empty extends sss.openstar.ui.rpc.ResultDisplayMessages.Either {
      type ValueType = _root_.scala.Nothing
      override def isEmpty: _root_.scala.Boolean = true
      override def isDefined: _root_.scala.Boolean = false
      /**
       * number is the protobuf field number of the held case, and 0 means none is held.
       */
      override def number: _root_.scala.Int = 0
      override def value: _root_.scala.Nothing =
        // Reading value from Empty throws. Check isDefined first, or use problem and _value, which
        // give None.
        throw new java.util.NoSuchElementException("Empty.value")
    }

    @SerialVersionUID(0L)
    final case class Problem(value: sss.openstar.ui.rpc.AppError)
        extends sss.openstar.ui.rpc.ResultDisplayMessages.Either {
      type ValueType = sss.openstar.ui.rpc.AppError
      override def isProblem: _root_.scala.Boolean = true
      override def problem: _root_.scala.Option[sss.openstar.ui.rpc.AppError] =
        Some(value)
      override def number: _root_.scala.Int = 1
    }
    @SerialVersionUID(0L)
    final case class Value(value: sss.openstar.ui.rpc.DisplayMessages)
        extends sss.openstar.ui.rpc.ResultDisplayMessages.Either {
      type ValueType = sss.openstar.ui.rpc.DisplayMessages
      override def isValue: _root_.scala.Boolean = true
      override def _value: _root_.scala.Option[sss.openstar.ui.rpc.DisplayMessages] =
        Some(value)
      override def number: _root_.scala.Int = 2
    }
  }
  implicit class ResultDisplayMessagesLens[UpperPB](
      _l: _root_.scalapb.lenses.Lens[
        UpperPB,
        sss.openstar.ui.rpc.ResultDisplayMessages
      ]
  ) extends _root_.scalapb.lenses.ObjectLens[UpperPB, sss.openstar.ui.rpc.ResultDisplayMessages](_l) {
    /**
     * Reading through this lens on a message that holds Value gives the default AppError. Writing
     * replaces the one-of with Problem and drops the Value.
     */
    def problem: _root_.scalapb.lenses.Lens[UpperPB, sss.openstar.ui.rpc.AppError] =
      field(_.getProblem)(
        (c_, f_) => c_.copy(either = sss.openstar.ui.rpc.ResultDisplayMessages.Either.Problem(f_))
      )
    def _value: _root_.scalapb.lenses.Lens[UpperPB, sss.openstar.ui.rpc.DisplayMessages] =
      field(_.getValue)(
        (c_, f_) => c_.copy(either = sss.openstar.ui.rpc.ResultDisplayMessages.Either.Value(f_))
      )
    def either: _root_.scalapb.lenses.Lens[
      UpperPB,
      sss.openstar.ui.rpc.ResultDisplayMessages.Either
    ] = field(_.either)((c_, f_) => c_.copy(either = f_))
  }
  final val PROBLEM_FIELD_NUMBER = 1
  final val VALUE_FIELD_NUMBER = 2
  /**
   * Builds a message with the given one-of and no unknown fields.
   */
  def of(
      either: sss.openstar.ui.rpc.ResultDisplayMessages.Either
  ): _root_.sss.openstar.ui.rpc.ResultDisplayMessages = _root_.sss.openstar.ui.rpc.ResultDisplayMessages(
    either
  )
}
