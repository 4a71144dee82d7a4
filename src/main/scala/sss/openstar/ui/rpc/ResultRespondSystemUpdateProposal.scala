/*
 * A protobuf message carrying a result that holds either an AppError problem (field 1) or a
 * Boolean value (field 2), and it implements BaseResult. The Boolean travels on the wire as a
 * BoolValue wrapper and is converted with a TypeMapper in both directions. The sealed Either oneof
 * allows at most one of the two at a time, so every setter and lens swaps the whole oneof.
 * Encoding goes through the memoized serializedSize and then writeTo, which writes the length
 * prefixes. Decoding goes through the companion's parseFrom, or through messageReads from the
 * descriptor-based PMessage form.
 */
package sss.openstar.ui.rpc

import _root_.com.google.protobuf.{CodedInputStream => _CodedInputStream}
import _root_.com.google.protobuf.{CodedOutputStream => _CodedOutputStream}
import _root_.com.google.protobuf.Descriptors.{Descriptor => _Descriptor}
import _root_.com.google.protobuf.wrappers.BoolValue

import scalapb.UnknownFieldSet

/**
 * Immutable message: each with/clear method returns a copy, and unknown fields read while parsing
 * are kept so writeTo can emit them again.
 */
@SerialVersionUID(0L)
final case class ResultRespondSystemUpdateProposal(
    either: ResultRespondSystemUpdateProposal.Either = ResultRespondSystemUpdateProposal.Either.Empty,
    unknownFields: UnknownFieldSet = UnknownFieldSet.empty
    ) extends scalapb.GeneratedMessage with scalapb.lenses.Updatable[ResultRespondSystemUpdateProposal] with BaseResult {

    // holds the size plus one, so that 0 means "not computed yet"
    @transient
    private[this] var __serializedSizeMemoized: Int = 0
    /**
     * Each present field costs one tag byte, a varint length and the body. For example,
     * Value(true) wraps to a BoolValue whose body is 2 bytes, giving 1 + 1 + 2 = 4 bytes before
     * unknown fields.
     */
    private[this] def __computeSerializedSize(): Int = {
      var __size = 0
    
      if (either.problem.isDefined) {
        val __value = either.problem.get
        __size += 1 + _CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize 
      }
      
      if (either._value.isDefined) {
        val __value = ResultRespondSystemUpdateProposal._typemapper__value.toBase(either._value.get)
        __size += 1 + _CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize 
      }
      __size += unknownFields.serializedSize
      __size
    }
    
    /**
     * The class has no synchronization, but every field is an immutable val, so two threads that
     * both compute the size get the same number. An empty message computes 0, stores 1 and returns
     * 0.
     */
    override def serializedSize: Int = {
      var __size = __serializedSizeMemoized
      if (__size == 0) {
        __size = __computeSerializedSize() + 1
        __serializedSizeMemoized = __size
      }
      __size - 1 
    }
    
    /**
     * writeTag(n, 2) marks a length-delimited field, producing the tag bytes 10 and 18 that
     * parseFrom matches. The written length must equal the body's serializedSize or readers will
     * misframe the stream.
     */
    def writeTo(`_output__`: _CodedOutputStream): Unit = {
      either.problem.foreach { __v =>
        val __m = __v
        _output__.writeTag(1, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      either._value.foreach { __v =>
        val __m = ResultRespondSystemUpdateProposal._typemapper__value.toBase(__v)
        _output__.writeTag(2, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      unknownFields.writeTo(_output__)
    }
    
    /**
     * Returns a default AppError when the oneof is not Problem, so absence cannot be told apart
     * from a default value; check either.isProblem for that.
     */
    def getProblem: AppError = either.problem.getOrElse(AppError.defaultInstance)
    /**
     * Replaces the whole oneof, so any Value previously held is dropped.
     */
    def withProblem(__v: AppError): ResultRespondSystemUpdateProposal = copy(either = ResultRespondSystemUpdateProposal.Either.Problem(__v))
    /**
     * When the oneof is not Value, this yields whatever the mapper produces for an empty BoolValue
     * rather than signalling absence.
     */
    def getValue: Boolean = either._value.getOrElse(ResultRespondSystemUpdateProposal._typemapper__value.toCustom(BoolValue.defaultInstance))
    def withValue(__v: Boolean): ResultRespondSystemUpdateProposal = copy(either = ResultRespondSystemUpdateProposal.Either.Value(__v))
    def clearEither: ResultRespondSystemUpdateProposal = copy(either = ResultRespondSystemUpdateProposal.Either.Empty)
    def withEither(__v: ResultRespondSystemUpdateProposal.Either): ResultRespondSystemUpdateProposal = copy(either = __v)
    def withUnknownFields(__v: UnknownFieldSet): ResultRespondSystemUpdateProposal = copy(unknownFields = __v)
    def discardUnknownFields: ResultRespondSystemUpdateProposal = copy(unknownFields = UnknownFieldSet.empty)
    /**
     * Returns the wire-level object (the BoolValue for field 2) or null when that field is not the
     * one set. Any number other than 1 or 2 throws a MatchError.
     */
    def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any = {
      (__fieldNumber: @_root_.scala.unchecked) match {
        case 1 => either.problem.orNull
        case 2 => either._value.map(ResultRespondSystemUpdateProposal._typemapper__value.toBase).orNull
      }
    }
    /**
     * The require rejects descriptors that belong to another message type. Absent fields come back
     * as PEmpty.
     */
    def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
      _root_.scala.Predef.require(__field.containingMessage eq companion.scalaDescriptor)
      (__field.number: @_root_.scala.unchecked) match {
        case 1 => either.problem.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 2 => either._value.map(x => ResultRespondSystemUpdateProposal._typemapper__value.toBase(x).toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
      }
    }
    def toProtoString: _root_.scala.Predef.String = _root_.scalapb.TextFormat.printToUnicodeString(this)
    def companion: sss.openstar.ui.rpc.ResultRespondSystemUpdateProposal.type = sss.openstar.ui.rpc.ResultRespondSystemUpdateProposal
    // @@protoc_insertion_point(ResultRespondSystemUpdateProposal)
}

object ResultRespondSystemUpdateProposal extends scalapb.GeneratedMessageCompanion[sss.openstar.ui.rpc.ResultRespondSystemUpdateProposal] {
    implicit def messageCompanion: scalapb.GeneratedMessageCompanion[sss.openstar.ui.rpc.ResultRespondSystemUpdateProposal] = this
    /**
     * Reads tags until readTag returns 0, which marks the end of input. Tag 10 is field 1 and tag
     * 18 is field 2, both length-delimited. If both fields appear, whichever comes last wins.
     */
    def parseFrom(`_input__`: _CodedInputStream): sss.openstar.ui.rpc.ResultRespondSystemUpdateProposal = {
      var __either: sss.openstar.ui.rpc.ResultRespondSystemUpdateProposal.Either = sss.openstar.ui.rpc.ResultRespondSystemUpdateProposal.Either.Empty
      var `_unknownFields__`: _root_.scalapb.UnknownFieldSet.Builder = null
      var _done__ = false
      while (!_done__) {
        val _tag__ = _input__.readTag()
        _tag__ match {
          case 0 => _done__ = true
          case 10 =>
            // A repeated field 1 is merged into the AppError already read instead of replacing it;
            // if the oneof held a Value, fold starts from a fresh AppError.
            __either = sss.openstar.ui.rpc.ResultRespondSystemUpdateProposal.Either.Problem(__either.problem.fold(_root_.scalapb.LiteParser.readMessage[sss.openstar.ui.rpc.AppError](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
          case 18 =>
            // The current Boolean is turned back into a BoolValue so that a repeated field 2 can
            // be merged into it, and the merged wrapper is then mapped back to Boolean.
            __either = sss.openstar.ui.rpc.ResultRespondSystemUpdateProposal.Either.Value(ResultRespondSystemUpdateProposal._typemapper__value.toCustom(__either._value.map(ResultRespondSystemUpdateProposal._typemapper__value.toBase).fold(_root_.scalapb.LiteParser.readMessage[_root_.com.google.protobuf.wrappers.BoolValue](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _))))
          // The builder is created only when the first unrecognised tag appears, so messages
          // without extra fields share UnknownFieldSet.empty.
          case tag =>
            if (_unknownFields__ == null) {
              _unknownFields__ = new _root_.scalapb.UnknownFieldSet.Builder()
            }
            _unknownFields__.parseField(tag, _input__)
        }
      }
      sss.openstar.ui.rpc.ResultRespondSystemUpdateProposal(
          either = __either,
          unknownFields = if (_unknownFields__ == null) _root_.scalapb.UnknownFieldSet.empty else _unknownFields__.result()
      )
    }
    /**
     * Builds the message from a field map. If the map holds both fields, Problem wins because
     * field 1 is tried first through orElse.
     */
    implicit def messageReads: _root_.scalapb.descriptors.Reads[sss.openstar.ui.rpc.ResultRespondSystemUpdateProposal] = _root_.scalapb.descriptors.Reads{
      case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
        _root_.scala.Predef.require(__fieldsMap.keys.forall(_.containingMessage eq scalaDescriptor), "FieldDescriptor does not match message type.")
        sss.openstar.ui.rpc.ResultRespondSystemUpdateProposal(
          either = __fieldsMap.get(scalaDescriptor.findFieldByNumber(1).get).flatMap(_.as[_root_.scala.Option[sss.openstar.ui.rpc.AppError]]).map(sss.openstar.ui.rpc.ResultRespondSystemUpdateProposal.Either.Problem(_))
              .orElse[sss.openstar.ui.rpc.ResultRespondSystemUpdateProposal.Either](__fieldsMap.get(scalaDescriptor.findFieldByNumber(2).get).flatMap(_.as[_root_.scala.Option[_root_.com.google.protobuf.wrappers.BoolValue]]).map(x => sss.openstar.ui.rpc.ResultRespondSystemUpdateProposal.Either.Value(ResultRespondSystemUpdateProposal._typemapper__value.toCustom(x))))
              .getOrElse(sss.openstar.ui.rpc.ResultRespondSystemUpdateProposal.Either.Empty)
        )
      // Any PValue other than a PMessage cannot form this message.
      case _ => throw new RuntimeException("Expected PMessage")
    }
    /**
     * Index 6 selects this message in BridgeProto's declared message list, and the Java and Scala
     * descriptors must use the same index.
     */
    def javaDescriptor: _Descriptor = BridgeProto.javaDescriptor.getMessageTypes().get(6)
    def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = BridgeProto.scalaDescriptor.messages(6)
    /**
     * Gives the companion used to parse the sub-message at a field number. Numbers other than 1
     * and 2 throw a MatchError.
     */
    def messageCompanionForFieldNumber(__number: _root_.scala.Int): _root_.scalapb.GeneratedMessageCompanion[_] = {
      var __out: _root_.scalapb.GeneratedMessageCompanion[_] = null
      (__number: @_root_.scala.unchecked) match {
        case 1 => __out = sss.openstar.ui.rpc.AppError
        case 2 => __out = _root_.com.google.protobuf.wrappers.BoolValue
      }
      __out
    }
    lazy val nestedMessagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_ <: _root_.scalapb.GeneratedMessage]] = Seq.empty
    /**
     * The message has no enum fields, so every call throws.
     */
    def enumCompanionForFieldNumber(__fieldNumber: _root_.scala.Int): _root_.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__fieldNumber)
    lazy val defaultInstance = sss.openstar.ui.rpc.ResultRespondSystemUpdateProposal(
      either = sss.openstar.ui.rpc.ResultRespondSystemUpdateProposal.Either.Empty
    )
    /**
     * The base trait answers false or None for every case, and each case overrides only its own
     * flag and accessor, so exactly one of isEmpty, isProblem and isValue is true.
     */
    sealed trait Either extends scalapb.GeneratedOneof {
        def isEmpty: _root_.scala.Boolean = false
        def isDefined: _root_.scala.Boolean = true
        def isProblem: _root_.scala.Boolean = false
        def isValue: _root_.scala.Boolean = false
        def problem: _root_.scala.Option[sss.openstar.ui.rpc.AppError] = _root_.scala.None
        def _value: _root_.scala.Option[_root_.scala.Boolean] = _root_.scala.None
    }
    object Either extends Serializable {
        @SerialVersionUID(0L)
        case object Empty extends sss.openstar.ui.rpc.ResultRespondSystemUpdateProposal.Either {
            type ValueType = _root_.scala.Nothing
            override def isEmpty: _root_.scala.Boolean = true
            override def isDefined: _root_.scala.Boolean = false
            override def number: _root_.scala.Int = 0
            /**
             * Empty has no payload, so reading value throws; callers should test isDefined or use
             * the Option accessors first.
             */
            override def value: _root_.scala.Nothing = throw new java.util.NoSuchElementException("Empty.value")
        }
    
        @SerialVersionUID(0L)
        final case class Problem(value: sss.openstar.ui.rpc.AppError) extends sss.openstar.ui.rpc.ResultRespondSystemUpdateProposal.Either {
            type ValueType = sss.openstar.ui.rpc.AppError
            override def isProblem: _root_.scala.Boolean = true
            override def problem: _root_.scala.Option[sss.openstar.ui.rpc.AppError] = Some(value)
            override def number: _root_.scala.Int = 1
        }
        @SerialVersionUID(0L)
        final case class Value(value: _root_.scala.Boolean) extends sss.openstar.ui.rpc.ResultRespondSystemUpdateProposal.Either {
            type ValueType = _root_.scala.Boolean
            override def isValue: _root_.scala.Boolean = true
            override def _value: _root_.scala.Option[_root_.scala.Boolean] = Some(value)
            override def number: _root_.scala.Int = 2
        }
    }
    /**
     * Lenses for nested updates. Setting problem or _value through them switches the oneof the
     * same way withProblem and withValue do.
     */
    implicit class ResultRespondSystemUpdateProposalLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB, sss.openstar.ui.rpc.ResultRespondSystemUpdateProposal]) extends _root_.scalapb.lenses.ObjectLens[UpperPB, sss.openstar.ui.rpc.ResultRespondSystemUpdateProposal](_l) {
      def problem: _root_.scalapb.lenses.Lens[UpperPB, sss.openstar.ui.rpc.AppError] = field(_.getProblem)((c_, f_) => c_.copy(either = sss.openstar.ui.rpc.ResultRespondSystemUpdateProposal.Either.Problem(f_)))
      def _value: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Boolean] = field(_.getValue)((c_, f_) => c_.copy(either = sss.openstar.ui.rpc.ResultRespondSystemUpdateProposal.Either.Value(f_)))
      def either: _root_.scalapb.lenses.Lens[UpperPB, sss.openstar.ui.rpc.ResultRespondSystemUpdateProposal.Either] = field(_.either)((c_, p_) => c_.copy(either = p_))
    }
    
    // @@protoc_insertion_point(ResultRespondSystemUpdateProposal)
    
    final val PROBLEM_FIELD_NUMBER = 1
    final val VALUE_FIELD_NUMBER = 2
    /**
     * Resolved once from the implicit TypeMapper in scope and shared by size computation, writeTo,
     * parseFrom, getters and the Reads.
     */
    @transient
    private[rpc] val _typemapper__value: _root_.scalapb.TypeMapper[_root_.com.google.protobuf.wrappers.BoolValue, _root_.scala.Boolean] = implicitly[_root_.scalapb.TypeMapper[_root_.com.google.protobuf.wrappers.BoolValue, _root_.scala.Boolean]]
    /**
     * Builds a message from the oneof alone, leaving unknownFields at its empty default.
     */
    def of(
      either: sss.openstar.ui.rpc.ResultRespondSystemUpdateProposal.Either
    ): _root_.sss.openstar.ui.rpc.ResultRespondSystemUpdateProposal = _root_.sss.openstar.ui.rpc.ResultRespondSystemUpdateProposal(
      either
    )
    
    // @@protoc_insertion_point(ResultRespondSystemUpdateProposal.problem_field_name)
    
    // @@protoc_insertion_point(ResultRespondSystemUpdateProposal.value_field_name)
    
    // @@protoc_insertion_point(ResultRespondSystemUpdateProposal.either)
}
