/*
 * Converts RPC response messages into the UI's Result values through a type class keyed by the
 * response type K and the payload type T. Callers go through massageToResult, which finds the
 * implicit instance for the response type. It first turns any top-level problem on the response
 * into a failed Result, and only then asks the instance's toResult to read the response's either
 * field. Most instances pass that field to genericParser and differ only in the mapper that
 * unwraps the payload. The last three instances treat an absent value as a valid success instead
 * of an error.
 */
package sss.openstar.ui.rpc

object ResultImplicits {

  /**
   * Type class pairing a response type K with the payload type T it yields; K must extend
   * BaseResult so that checkForProblem can read its top-level problem.
   */
  trait Massage[T, K <: BaseResult] {

    /**
     * Reads the response's top-level problem, which is separate from the either.problem that
     * toResult inspects. Only its msg string is kept: the two ProblemTypes constants become the
     * dedicated UnknownSession and CreditTooLowProblem values, and any other text becomes a
     * problem built from the raw string. Returns None when the response has no top-level problem,
     * which lets massageToResult fall through to toResult.
     */
    def checkForProblem(result: K): Option[Result[T]] = {
      result.problem.map(_.msg) map {
        case ProblemTypes.unknownSession =>
          problem(UnknownSession)
        case ProblemTypes.creditTooLow =>
          problem(CreditTooLowProblem)
        // Catch-all for unrecognised messages; it must stay after the two specific cases, because
        // placed first it would leave them unreachable.
        case s => problem(s)
      }
    }

    /**
     * Supplied by each implicit instance. massageToResult reaches it only when checkForProblem has
     * returned None, so it only has to interpret the either field.
     */
    def toResult(result: K): Result[T]
  }

  /**
   * Entry point. The compiler picks the instance from K and the expected T, so a call with a
   * ResultBalance resolves massageBalance and yields Result[Long]. getOrElse takes its default by
   * name, so toResult runs only when there is no top-level problem.
   */
  def massageToResult[T, K <: BaseResult](b: K)(
      implicit m: Massage[T, K]): Result[T] =
    m.checkForProblem(b) getOrElse m.toResult(b)

  /**
   * Decodes the either pair of an error slot and a value slot, expecting exactly one of them to be
   * set. clazz only labels error messages; callers pass the response's companion object class, so
   * its name ends in a dollar sign.
   */
  private def genericParser[T, S](error: Option[AppError],
                                  value: Option[T],
                                  mapper: T => S, clazz: Class[_]): Result[S] = {
    (error, value) match {
      // Neither slot set counts as a malformed response: a ResultBalance with no problem and no
      // value gives a ParsingProblem whose message starts with Empty followed by that class name.
      case (None, None) =>
        problem(ParsingProblem(msg = s"Empty ${clazz.getName}"))
      // Both slots set is also malformed. This case must come before the wildcard case below,
      // which would otherwise accept the value and silently drop the error.
      case (Some(p), Some(v)) =>
        problem(ParsingProblem(msg = s"Unexpected ${clazz.getName}: both $p and $v"))
      // The error from the response is passed on unchanged as the failed Result.
      case (Some(p), None) =>
        problem(p)
      // Reached only with no error, since the both-set pair matched above. mapper unwraps the
      // payload: identity for plain scalars, or a field access for wrapper messages.
      case (_, Some(v)) =>
        success(mapper(v))
    }
  }

  /**
   * Every instance from here down to massageSeqCatPaywall follows this pattern, differing only in
   * T, the response type and the mapper. massageToResult finds instances purely by type, so a new
   * response type needs its own implicit val with a matching pair.
   */
  implicit val massageGetPreparedForSystemUpdate: Massage[PreparedForSystemUpdate, ResultGetPreparedForSystemUpdate] =
    new Massage[PreparedForSystemUpdate, ResultGetPreparedForSystemUpdate] {
      def toResult(result: ResultGetPreparedForSystemUpdate): Result[PreparedForSystemUpdate] = {
        genericParser(result.either.problem, result.either._value, identity[PreparedForSystemUpdate], ResultGetPreparedForSystemUpdate.getClass)
      }
    }

  implicit val massageSystemUpdateProposalResponse: Massage[Boolean, ResultRespondSystemUpdateProposal] =
    new Massage[Boolean, ResultRespondSystemUpdateProposal] {
      def toResult(result: ResultRespondSystemUpdateProposal): Result[Boolean] = {
        genericParser(result.either.problem, result.either._value, identity[Boolean], ResultRespondSystemUpdateProposal.getClass)
      }
    }

  implicit val massageCreateSystemUpdateProposal: Massage[Boolean, ResultCreateSystemUpdateProposal] =
    new Massage[Boolean, ResultCreateSystemUpdateProposal] {
      def toResult(result: ResultCreateSystemUpdateProposal): Result[Boolean] = {
        genericParser(result.either.problem, result.either._value, identity[Boolean], ResultCreateSystemUpdateProposal.getClass)
      }
    }

  implicit val massageCurrencyWithdrawal: Massage[Boolean, ResultCurrencyWithdrawal] =
    new Massage[Boolean, ResultCurrencyWithdrawal] {
      def toResult(result: ResultCurrencyWithdrawal): Result[Boolean] = {
        genericParser(result.either.problem, result.either._value, identity[Boolean], ResultCurrencyWithdrawal.getClass)
      }
    }

  /**
   * Long payloads such as balances and counts come out unchanged through identity once the either
   * field holds only a value.
   */
  implicit val massageBalance: Massage[Long, ResultBalance] =
    new Massage[Long, ResultBalance] {
      def toResult(result: ResultBalance): Result[Long] = {
        genericParser(result.either.problem, result.either._value, identity[Long], ResultBalance.getClass)
      }
    }

  implicit val massageCostToContact: Massage[Long, ResultCostToContact] =
    new Massage[Long, ResultCostToContact] {
      def toResult(result: ResultCostToContact): Result[Long] = {
        genericParser(result.either.problem, result.either._value, identity[Long], ResultCostToContact.getClass)
      }
    }

  implicit val massageClientBalance: Massage[Long, ResultClientBalance] =
    new Massage[Long, ResultClientBalance] {
      def toResult(result: ResultClientBalance): Result[Long] = {
        genericParser(result.either.problem, result.either._value, identity[Long], ResultClientBalance.getClass)
      }
    }

  implicit val massageResultCountIdentities: Massage[Long, ResultCountIdentities] =
    new Massage[Long, ResultCountIdentities] {
      def toResult(result: ResultCountIdentities): Result[Long] = {
        genericParser(result.either.problem, result.either._value, identity[Long], ResultCountIdentities.getClass)
      }
    }

  /**
   * The value is a SeqString wrapper, so the mapper returns its strs field rather than the
   * wrapper, matching the Seq[String] payload type.
   */
  implicit val massageFetchIdentities: Massage[Seq[String], ResultFetchIdentities] =
    new Massage[Seq[String], ResultFetchIdentities] {
      def toResult(result: ResultFetchIdentities): Result[Seq[String]] = {
        genericParser(result.either.problem, result.either._value, (s: SeqString) => s.strs, ResultFetchIdentities.getClass)
      }
    }

  implicit val massageLogout: Massage[Boolean, ResultLogout] =
  new Massage[Boolean, ResultLogout] {
    def toResult(result: ResultLogout): Result[Boolean] = {
      genericParser(result.either.problem, result.either._value, identity[Boolean], ResultLogout.getClass)
    }
  }

  implicit val massageTrusteeMessage: Massage[Boolean, ResultTrusteeMessage] =
    new Massage[Boolean, ResultTrusteeMessage] {
      def toResult(result: ResultTrusteeMessage): Result[Boolean] = {
        genericParser(result.either.problem, result.either._value, identity[Boolean], ResultTrusteeMessage.getClass)
      }
    }

  implicit val massageChargeClientsAccount: Massage[Boolean, ResultChargeClientsAccount] =
    new Massage[Boolean, ResultChargeClientsAccount] {
      def toResult(result: ResultChargeClientsAccount): Result[Boolean] = {
        genericParser(result.either.problem, result.either._value, identity[Boolean], ResultChargeClientsAccount.getClass)
      }
    }

  implicit val massageTransferBetweenClientAccounts: Massage[Boolean, ResultTransferBetweenClientAccounts] =
    new Massage[Boolean, ResultTransferBetweenClientAccounts] {
      def toResult(result: ResultTransferBetweenClientAccounts): Result[Boolean] = {
        genericParser(result.either.problem, result.either._value, identity[Boolean], ResultTransferBetweenClientAccounts.getClass)
      }
    }

  implicit val massageWithdrawFromClientAccount: Massage[Boolean, ResultWithdrawFromClientAccount] =
    new Massage[Boolean, ResultWithdrawFromClientAccount] {
      def toResult(result: ResultWithdrawFromClientAccount): Result[Boolean] = {
        genericParser(result.either.problem, result.either._value, identity[Boolean], ResultWithdrawFromClientAccount.getClass)
      }
    }

  implicit val massageSendEncryptedMessage: Massage[Boolean, ResultSendEncryptedMessage] =
    new Massage[Boolean, ResultSendEncryptedMessage] {
      def toResult(result: ResultSendEncryptedMessage): Result[Boolean] = {
        genericParser(result.either.problem, result.either._value, identity[Boolean], ResultSendEncryptedMessage.getClass)
      }
    }

  implicit val massageSendNewContactMessage: Massage[Boolean, ResultSendNewContactMessage] =
    new Massage[Boolean, ResultSendNewContactMessage] {
      def toResult(result: ResultSendNewContactMessage): Result[Boolean] = {
        genericParser(result.either.problem, result.either._value, identity[Boolean], ResultSendNewContactMessage.getClass)
      }
    }

  implicit val massageRemoveProvider: Massage[Boolean, ResultRemoveProvider] =
    new Massage[Boolean, ResultRemoveProvider] {
      def toResult(result: ResultRemoveProvider): Result[Boolean] = {
        genericParser(result.either.problem, result.either._value, identity[Boolean], ResultRemoveProvider.getClass)
      }
    }

  implicit  val massageAddProvider: Massage[Boolean, ResultAddProvider] =
    new Massage[Boolean, ResultAddProvider] {
      def toResult(result: ResultAddProvider): Result[Boolean] = {
        genericParser(result.either.problem, result.either._value, identity[Boolean],ResultAddProvider.getClass)
      }
    }

  implicit val massageSetPaywallCategory: Massage[Boolean, ResultSetPaywallCategory] =
    new Massage[Boolean, ResultSetPaywallCategory] {
      def toResult(result: ResultSetPaywallCategory): Result[Boolean] = {
        genericParser(result.either.problem, result.either._value, identity[Boolean], ResultSetPaywallCategory.getClass)
      }
    }

  implicit val massageDeletePaywallCategory: Massage[Boolean, ResultDeletePaywallCategory] =
    new Massage[Boolean, ResultDeletePaywallCategory] {
      def toResult(result: ResultDeletePaywallCategory): Result[Boolean] = {
        genericParser(result.either.problem, result.either._value, identity[Boolean], ResultDeletePaywallCategory.getClass)
      }
    }

  implicit val massageDeleteMessage: Massage[Boolean, ResultDeleteMessage] =
    new Massage[Boolean, ResultDeleteMessage] {
      def toResult(result: ResultDeleteMessage): Result[Boolean] = {
        genericParser(result.either.problem, result.either._value, identity[Boolean], ResultDeleteMessage.getClass)
      }
    }

  implicit val massageSetAvatar: Massage[Boolean, ResultSetAvatar] =
    new Massage[Boolean, ResultSetAvatar] {
      def toResult(result: ResultSetAvatar): Result[Boolean] = {
        genericParser(result.either.problem, result.either._value, identity[Boolean], ResultSetAvatar.getClass)
      }
    }

  implicit val massageDeleteAttachment: Massage[Boolean, ResultDeleteAttachment] =
    new Massage[Boolean, ResultDeleteAttachment] {
      def toResult(result: ResultDeleteAttachment): Result[Boolean] = {
        genericParser(result.either.problem, result.either._value, identity[Boolean], ResultDeleteAttachment.getClass)
      }
    }

  /**
   * String payloads pass through identity like the Boolean and Long ones above; a missing value
   * still fails with the Empty ParsingProblem.
   */
  implicit val massageSetEmail: Massage[String, ResultSetEmail] =
    new Massage[String, ResultSetEmail] {
      def toResult(result: ResultSetEmail): Result[String] = {
        genericParser(result.either.problem, result.either._value, identity[String], ResultSetEmail.getClass)
      }
    }

  implicit val massageCreateIdentityBearerAttribute: Massage[String, ResultCreateIdentityBearerAttribute] =
    new Massage[String, ResultCreateIdentityBearerAttribute] {
      def toResult(result: ResultCreateIdentityBearerAttribute): Result[String] = {
        genericParser(result.either.problem, result.either._value, identity[String], ResultCreateIdentityBearerAttribute.getClass)
      }
    }

  implicit val massageHostEncrypt: Massage[String, ResultHostEncrypt] =
    new Massage[String, ResultHostEncrypt] {
      def toResult(result: ResultHostEncrypt): Result[String] = {
        genericParser(result.either.problem, result.either._value, identity[String], ResultHostEncrypt.getClass)
      }
    }

  implicit val massageHostDecrypt: Massage[String, ResultHostDecrypt] =
    new Massage[String, ResultHostDecrypt] {
      def toResult(result: ResultHostDecrypt): Result[String] = {
        genericParser(result.either.problem, result.either._value, identity[String], ResultHostDecrypt.getClass)
      }
    }

  implicit val massageCreateUser: Massage[String, ResultCreateUser] =
    new Massage[String, ResultCreateUser] {
      def toResult(result: ResultCreateUser): Result[String] = {
        genericParser(result.either.problem, result.either._value, identity[String], ResultCreateUser.getClass)
      }
    }

  /**
   * The payload type is Int here, unlike the Long counts above, so callers must expect
   * Result[Int].
   */
  implicit val massageCountMessages: Massage[Int, ResultCountMessages] =
  new Massage[Int, ResultCountMessages] {
    def toResult(result: ResultCountMessages): Result[Int] = {
      genericParser(result.either.problem, result.either._value, identity[Int], ResultCountMessages.getClass)
    }
  }

  /**
   * Unwraps the ClientBalances wrapper to its clientBalance sequence; the providers, display
   * messages, contacts and paywall category instances below unwrap their own wrappers in the same
   * way.
   */
  implicit val massageSeqClientBalance: Massage[Seq[ClientBalance], ResultClientBalancesMessage] =
    new Massage[Seq[ClientBalance], ResultClientBalancesMessage] {
      def toResult(result: ResultClientBalancesMessage): Result[Seq[ClientBalance]] = {
        genericParser(result.either.problem, result.either._value, (cb:ClientBalances) => cb.clientBalance, ResultClientBalancesMessage.getClass)
      }
    }

  implicit val massageRegisteredProviders: Massage[Seq[RegisteredProvider], ResultRegisteredProviders] =
    new Massage[Seq[RegisteredProvider], ResultRegisteredProviders] {
      def toResult(result: ResultRegisteredProviders): Result[Seq[RegisteredProvider]] = {
        genericParser(result.either.problem, result.either._value, (rp:RegisteredProviders) => rp.providers, ResultRegisteredProviders.getClass)
      }
    }

  implicit val massageSeqDisplayMessages: Massage[Seq[DisplayMessage], ResultDisplayMessages] =
    new Massage[Seq[DisplayMessage], ResultDisplayMessages] {
      def toResult(result: ResultDisplayMessages): Result[Seq[DisplayMessage]] = {
        genericParser(result.either.problem, result.either._value, (dm:DisplayMessages) => dm.msgs, ResultDisplayMessages.getClass)
      }
    }

  implicit val massageSeqContacts: Massage[Seq[RpcContact], ResultSeqContacts] =
    new Massage[Seq[RpcContact], ResultSeqContacts] {
      def toResult(result: ResultSeqContacts): Result[Seq[RpcContact]] = {
        genericParser(result.either.problem, result.either._value, (rp:RpcContacts) => rp.contacts, ResultSeqContacts.getClass)
      }
    }

  /**
   * The payload goes through DetailedDisplayMessageAdapter.adapt instead of a field access; the
   * trailing underscore turns that method into the mapper function.
   */
  implicit val massageDisplayMessage: Massage[DetailedDisplayMessage, ResultDetailedDisplayMessage] =
    new Massage[DetailedDisplayMessage, ResultDetailedDisplayMessage] {
      def toResult(result: ResultDetailedDisplayMessage): Result[DetailedDisplayMessage] = {
        genericParser(result.either.problem, result.either._value, DetailedDisplayMessageAdapter.adapt _, ResultDetailedDisplayMessage.getClass)
      }
    }

  /**
   * The response type's name puts Result last, unlike the others, and the instance is keyed on
   * SeqPaywallCategoryResult exactly as written.
   */
  implicit val massageSeqCatPaywall: Massage[Seq[PaywallCategory], SeqPaywallCategoryResult] =
    new Massage[Seq[PaywallCategory], SeqPaywallCategoryResult] {
      def toResult(result: SeqPaywallCategoryResult): Result[Seq[PaywallCategory]] = {
        genericParser(result.either.problem, result.either._value, (cats:SeqPaywallCategory) => cats.categories , SeqPaywallCategoryResult.getClass)
      }
    }

  /**
   * Unlike genericParser, an empty either field counts as success here: (None, None) reaches the
   * final case and yields success(None). With a value, the outer Some holds that value's charge
   * field, itself an Option[Long], so callers can tell a missing value from a value with no
   * charge.
   */
  implicit val massageProviderCharge: Massage[Option[Option[Long]], ResultProviderCharge] =
    new Massage[Option[Option[Long]], ResultProviderCharge] {
    def toResult(result: ResultProviderCharge): Result[Option[Option[Long]]] = {
      (result.either.problem, result.either._value) match {
        case (Some(p), None) =>
          problem(p)
        case (Some(p), Some(v)) =>
          problem(ParsingProblem(msg = s"Unexpected ResultProviderCharge: both $p and $v"))
        // Matches both (None, None) and (None, Some(v)); the both-set case above must stay before
        // it, or a response carrying both would be reported as a success.
        case (_, v) =>
          success(v.map(_.charge))
      }
    }
  }

  /**
   * Same shape as the provider charge instance: no value gives success(None) rather than a
   * ParsingProblem, and a value is converted with toByteArray into the Array[Byte] payload.
   */
  implicit val massageAvatar: Massage[Option[Array[Byte]], ResultAvatar] =
    new Massage[Option[Array[Byte]], ResultAvatar] {
      def toResult(result: ResultAvatar): Result[Option[Array[Byte]]] = {
        (result.either.problem, result.either._value) match {
          case (Some(p), None) =>
            problem(p)
          case (Some(p), Some(v)) =>
            problem(ParsingProblem(msg = s"Unexpected ResultAvatar: both $p and $v"))
          // Wildcard on the error slot, so it also covers the empty case; the both-set pair has to
          // stay above it.
          case (_, v) =>
            success(v.map(_.toByteArray))
        }
      }
    }

  /**
   * Same shape again, but the value already has the payload's element type and is returned as is.
   * A missing value is success(None), and an error alone is passed through unchanged.
   */
  implicit val massageGetHashedIdentityBearerAttribute: Massage[Option[String], ResultGetHashedIdentityBearerAttribute] =
    new Massage[Option[String], ResultGetHashedIdentityBearerAttribute] {
      def toResult(result: ResultGetHashedIdentityBearerAttribute): Result[Option[String]] = {
        (result.either.problem, result.either._value) match {
          case (Some(p), None) =>
            problem(p)
          case (Some(p), Some(v)) =>
            problem(ParsingProblem(msg = s"Unexpected ResultGetHashedIdentityBearerAttribute: both $p and $v"))
          case (_, v) =>
            success(v)
        }
      }
    }

}
